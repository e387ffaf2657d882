/*
 * Loads FTP connection settings from a class-path properties file and serves them through getters
 * that return the raw property text. getInstance builds a new object on every call, so each call
 * reads the file again. A missing file or a failed read throws IllegalArgumentException, and a key
 * absent from the file makes a string getter return null.
 */
package com.norrevel.common.util.ftp;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * FTP settings read from a properties file on the class path.
 */
public class FtpClientConfig {

	private final Properties props = new Properties();

	private FtpClientConfig(String configFile) {
		InputStream in = FtpClientConfig.class.getClassLoader().getResourceAsStream(configFile);
		if (in == null) {
			throw new IllegalArgumentException("ftp config file not found in class path : " + configFile);
		}
		try {
			props.load(in);
			in.close();
		} catch (IOException e) {
			throw new IllegalArgumentException("can NOT read ftp config file : " + configFile, e);
		}
	}

	public static FtpClientConfig getInstance(String configFile) {
		return new FtpClientConfig(configFile);
	}

	public String getServer() {
		return props.getProperty("server");
	}

	public String getPort() {
		return props.getProperty("port");
	}

	public String getUsername() {
		return props.getProperty("username");
	}

	public String getPassword() {
		return props.getProperty("password");
	}

	public String getRootPath() {
		return props.getProperty("rootPath");
	}

	/**
	 * A commons-net system key such as UNIX.
	 */
	public String getFTPStyle() {
		return props.getProperty("FTPStyle");
	}

	public boolean getPassiveMode() {
		// parseBoolean gives true only for the text true, in any case; a missing key or any other
		// text gives false, and getBinaryFileType works the same way.
		return Boolean.parseBoolean(props.getProperty("passiveMode"));
	}

	public boolean getBinaryFileType() {
		return Boolean.parseBoolean(props.getProperty("binaryFileType"));
	}

	public String getRemoteEncoding() {
		return props.getProperty("remoteEncoding");
	}

	public String getLocalEncoding() {
		return props.getProperty("localEncoding");
	}
}
