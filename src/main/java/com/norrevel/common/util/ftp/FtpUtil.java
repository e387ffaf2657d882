/*
 * Uploads a stream or local file to the FTP server, first creating each parent directory of the
 * remote path.
 */
package com.norrevel.common.util.ftp;

import com.norrevel.common.exception.ServiceException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FtpUtil {
	public static final String PATH_SEPARATOR = "/";
	private static final Log log = LogFactory.getLog(FtpUtil.class);

	/**
	 * upload document to ftp server
	 * 
	 * @param stream
	 * @param pathname
	 * @return
	 * @throws IOException 
	 * @throws ServiceException
	 */
	public static final boolean uploadDocument(InputStream stream,
			String pathname) throws ServiceException, IOException{

		if (StringUtils.isBlank(pathname)) {
			log.warn("pathname is blank.");
			return false;
		}

		// Each createDirectory and upload call opens and closes its own connection, so one client
		// serves them all.
		FtpClient client = FtpClient.getInstance();
		// make multiple directories in order
		String[] paths = pathname.split(PATH_SEPARATOR);
		StringBuilder buf = new StringBuilder();
		int len = paths.length;
		// For "a/b/c.pdf" the split gives [a, b, c.pdf], so the loop creates "a/" and then "a/b/"
		// and skips the file name. Results are ignored, so directories that already exist don't
		// stop the upload.
		for (int i=0; i<len-1; i++) {
			buf.append(paths[i]).append(PATH_SEPARATOR);
			client.createDirectory(buf.toString());
		}
		boolean ok = client.upload(stream, pathname);
		return ok;
	}

	public static final boolean uploadDocument(String localName, String remoteName)
			throws ServiceException, IOException {
		if (new File(localName).exists()) {
			FileInputStream fis = new FileInputStream(localName);
			try {
				return uploadDocument(fis, remoteName);
			} finally {
				fis.close();
			}
		} else {
			log.warn(" not exists localName : " + localName);
			return false;
		}

	}

	public static final boolean uploadDocument(String localName)
			throws ServiceException, IOException {
		// The same relative path is used locally and on the server.
		return uploadDocument(localName, localName);
	}

}
