/*
 * Derives deployment paths from the classpath root by cutting it at the first occurrence of "run".
 */
package com.norrevel.common.util;

public class PathUtil {
	private static final String WEBAPPS = "run";

	private static final String SERVER_XML = "server_xml";

	private static final String DEPLOY = "deploy";

	public static String getWebProjectAbsPath() {
		String path = PathUtil.class.getResource("/").getFile();
		// A root of /opt/app/run/WEB-INF/classes/ gives /opt/app/run here and /opt/app/ as the
		// parent, to which server_xml or deploy is appended. A root without "run" past its first
		// character comes back unchanged.
		if (path.indexOf(WEBAPPS) > 0) {
			return path.substring(0, path.indexOf(WEBAPPS)
					+ WEBAPPS.length());
		}
		return path;

	}

	public static String getParentWebProjectAbsPath() {
		String path = PathUtil.class.getResource("/").getFile();
		if (path.indexOf(WEBAPPS) > 0) {
			return path.substring(0, path.indexOf(WEBAPPS));
		}
		return path;

	}

	public static String getServerXmlAbsPath() {
		return getParentWebProjectAbsPath() + SERVER_XML;
	}
	public static String getDeployAbsPath() {
		return getParentWebProjectAbsPath() + DEPLOY;
	}
}
