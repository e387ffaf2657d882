package com.norrevel.common.util.ftp;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;

import org.apache.commons.net.PrintCommandListener;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPFileFilter;
import org.apache.commons.net.ftp.FTPFileFilters;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.log4j.Logger;

/**
 * FtpClient
 * 
 * 
 */
public class FtpClient {

	private static final Logger log = Logger.getLogger(FtpClient.class);

	/**
	 * One FTPClient serves every call, and each listing, transfer or directory call connects and
	 * closes on its own, so calls on one instance must not overlap.
	 */
	private final FTPClient client = new FTPClient();
	private FtpClientConfig config = null;

	private FtpClient(String configFile) {
		// read configuration info
		config = FtpClientConfig.getInstance(configFile);

		// Commands and replies go to standard output; the true argument hides the login details.
		client.addProtocolCommandListener(new PrintCommandListener(
				new PrintWriter(System.out), true));
		// Set before connecting so path names in every command use the remote encoding.
		client.setControlEncoding(config.getRemoteEncoding()); // use the remote encoding for the control connection
	}

	public static FtpClient getInstance(String configFile) {
		return new FtpClient(configFile);
	}

	/**
	 * Ftp Client using the default configuration file.
	 */
	public static FtpClient getInstance() {
		return getInstance("ftp-config.properties");
	}

	/**
	 * config client
	 * 
	 * @throws IOException
	 */
	private boolean configClient() throws IOException {

		/**
		 * Unix style( UNIX ), DEC VMS style ( VMS ),Windows NT style ( WINDOWS
		 * ), OS/2 style ( OS2 ),OS/400 style ( OS400 ), MVS style ( MVS ),
		 * Unison task server ( TANDEM ), NetWare style ( NETWARE ), default (
		 * DEFAULT ).
		 */
		FTPClientConfig conf = new FTPClientConfig(config.getFTPStyle());
		client.configure(conf);

		boolean ok = true;

		if (config.getPassiveMode()) {
			// Passive mode and file type do not carry over to a new connection, so this runs in
			// every ready().
			client.enterLocalPassiveMode();
		}

		if (config.getBinaryFileType()) {
			ok = client.setFileType(FTP.BINARY_FILE_TYPE) && ok;
		}

		// Runs even if setting the file type failed; the result is false if either step failed.
		ok = client.changeWorkingDirectory(config.getRootPath()) && ok;
		return ok;
	}

	private boolean connect() throws SocketException, IOException {
		client.connect(config.getServer(), Integer.valueOf(config.getPort()));

		int reply = client.getReplyCode();
		// Any reply other than 2xx to the connection counts as refusal.
		if (!FTPReply.isPositiveCompletion(reply)) {
			client.disconnect();
			log.warn("FTP server refused connection.");
			return false;
		}

		log.info(reply + " - FTP server connect success!");
		return true;
	}

	private boolean login() throws IOException {
		if (!client.login(config.getUsername(), config.getPassword())) {
			client.logout();
			log.warn("FTP server login fail.");
			return false;
		}

		log.info("FTP server login success.");
		return true;
	}

	/**
	 * make sure connect , login ,configure client .
	 * 
	 * @throws SocketException
	 * @throws IOException
	 */

	public void ready() throws SocketException, IOException {
		// Login only follows a successful connect, and configuration only a successful login.
		if (connect() && login() && configClient()) {
			log.info("FTP Server ready OK.");
			return;
		}
		log.warn("FTP Server not ready");
		if (client.isConnected()) {
			client.disconnect();
		}
		// A failed step surfaces as an unchecked RuntimeException, not an IOException.
		throw new RuntimeException("FTP Server not ready");
	}

	public void close() throws IOException {
		if (client.isConnected()) {
			client.logout();
			client.disconnect();
			log.info("FTP Server connection closed success.");
		} else {
			log.info("FTP Server not connected.");
		}
	}

	/**
	 * list the fileName under pathname
	 * 
	 * @param pathname
	 *            the base path name
	 * @param filter
	 *            the file name filter
	 * @return
	 * @throws IOException
	 */
	public FTPFile[] listFiles(String pathname, FTPFileFilter filter)
			throws IOException {
		ready();
		// The root path is prepended with no separator, so root "/data" and pathname "x" give
		// "/datax"; the same holds for every remote name below.
		pathname = pathname == null ? null : config.getRootPath() + pathname;
		FTPFile[] files;
		try {
			client.changeWorkingDirectory(pathname);

			files = client.listFiles(null, filter);
		} finally {
			close();
		}
		
		return files;
	}

	/**
	 * list the fileName under pathname
	 * 
	 * @param pathname
	 *            the base path name
	 * @return FTPFile child contains the name
	 * @throws IOException
	 */
	public FTPFile[] listFiles(String pathname) throws IOException {
		return listFiles(pathname, FTPFileFilters.NON_NULL);
	}

	/**
	 * list the fileName under root path
	 * 
	 * @return FTPFile child contains the name
	 * @throws IOException
	 */
	public FTPFile[] listFiles() throws IOException {
		return listFiles(null);
	}

	public boolean upload(String localName, String remoteName)
			throws IOException {
		FileInputStream fis = new FileInputStream(localName);
		try {
			return upload(fis, remoteName);
		} finally {
			fis.close();
		}
	}

	/**
	 * upload the stream to remote pathname.
	 * 
	 * @param stream
	 * @param remoteName
	 * @return
	 * @throws IOException
	 */
	public boolean upload(InputStream stream, String remoteName)
			throws IOException {
		ready();
		String pathname = config.getRootPath() + remoteName;

		boolean ok = client.storeFile(pathname, stream);
		if (ok) {
			log.info(" upload success !!! pathname = " + pathname);
		} else {
			log.warn(" upload fail !!! pathname = " + pathname);
		}
		// The caller's stream is closed here whether or not the store succeeded.
		stream.close();
		close();
		return ok;
	}

	/**
	 * download the file from remote to local with pathname as relative path.
	 * 
	 * @param localName
	 *            localFile
	 * @param remoteName
	 *            remoteFile
	 * @return return success :true Failed : false
	 * @throws UnsupportedEncodingException 
	 * @throws IOException
	 */
	public boolean download(String localName, String remoteName)
			throws UnsupportedEncodingException, IOException {
		ready();
		String pathname = config.getRootPath() + remoteName;

		// The local file is created or truncated before the transfer, so a failure can leave it
		// empty or partial.
		FileOutputStream fos = new FileOutputStream(localName);
		// The name becomes its local-encoding bytes read back as remote-encoding chars; with a
		// one-to-one remote encoding such as ISO-8859-1 the server receives the local-encoding
		// bytes.
		boolean ok;
		try {
			ok = client.retrieveFile(new String(pathname
					.getBytes(config.getLocalEncoding()), config
					.getRemoteEncoding()), fos);
			if (ok) {
				log.info("download success !!! pathname = " + pathname + "; local : " + localName);
			} else {
				log.info(" download fail !!! pathname = " + pathname + "; local : " + localName);
			}
		} finally {
			fos.close();
			close();
		}
		return ok;
	}

	/**
	 * @param remoteName
	 * @return
	 * @throws IOException
	 */
	public boolean removeFile(String remoteName) throws IOException {
		ready();
		String pathname = config.getRootPath() + remoteName; 
		boolean ok = client.deleteFile(pathname);
		if (ok) {
			log.info("remove file success !!! pathname = " + pathname);
		} else {
			log.warn(" remove file failed !!! pathname = " + pathname);
		}
		close();
		return ok;
	}

	public boolean createDirectory(String basepath, String pathname)
			throws IOException {
		ready();
		// basepath is used as given, not prefixed with the root path.
		client.changeWorkingDirectory(basepath);

		boolean ok = client.makeDirectory(pathname);
		close();
		if (ok) {
			log.info("make directory success. pathname = " + pathname);
		} else {
			log.warn("make directory failed. pathname = " + pathname);
		}
		return ok;
	}

	public boolean createDirectory(String pathname) throws IOException {
		return createDirectory(config.getRootPath(), pathname);
	}

	/**
	 * get the inner client.
	 * 
	 * @return the inner client.
	 */
	public FTPClient getInnerClient() {
		return client;
	}
}
