/*
 * Checks that PathUtil builds its deploy and server_xml paths from the classpath root, cut before
 * the first "run" when that text appears after the first character.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PathUtilTest {

	@Test
	public void pathsComeFromClassPathRoot() {
		String root = PathUtil.class.getResource("/").getFile();
		String parent = root.indexOf("run") > 0 ? root.substring(0, root.indexOf("run")) : root;
		assertEquals(parent + "deploy", PathUtil.getDeployAbsPath());
		assertEquals(parent + "server_xml", PathUtil.getServerXmlAbsPath());
	}
}
