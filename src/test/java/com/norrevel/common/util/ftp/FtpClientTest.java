/*
 * Starts one embedded Apache FtpServer for the whole class, with a single user who may write and
 * whose home is a temporary folder. The tests then drive FtpClient and FtpUtil against it and
 * check the results directly on disk in that home. The server has to be running before any test
 * and is stopped after all of them.
 */
package com.norrevel.common.util.ftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs FtpClient and FtpUtil against an Apache FtpServer on localhost, on the port that the test
 * ftp-config.properties names.
 */
public class FtpClientTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static File home;

	private static FtpServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		// The user's home sits in the class-level temporary folder, so it is removed after the
		// class.
		home = folder.newFolder("home");
		FtpServerFactory serverFactory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		listener.setServerAddress("127.0.0.1");
		// This fixed port has to match the one in the client's properties file.
		listener.setPort(20021);
		serverFactory.addListener("default", listener.createListener());
		UserManager users = new PropertiesUserManagerFactory().createUserManager();
		BaseUser user = new BaseUser();
		user.setName("tester");
		user.setPassword("secret");
		user.setHomeDirectory(home.getPath());
		// Upload, directory creation and removal all need WritePermission.
		user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
		// save stores the user in the manager that the server then uses to check logins.
		users.save(user);
		serverFactory.setUserManager(users);
		server = serverFactory.createServer();
		server.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Test
	public void uploadListDownloadMakeDirectoryAndRemove() throws Exception {
		// The content mixes non-ASCII text and a newline, so the byte-for-byte comparison below
		// would catch a changed line end or encoding.
		byte[] content = "一行 text\n".getBytes("UTF-8");
		File local = folder.newFile("up.txt");
		Files.write(local.toPath(), content);
		// The no-argument getInstance connects to this server through its default configuration.
		FtpClient client = FtpClient.getInstance();

		assertTrue(client.upload(local.getPath(), "up.txt"));
		FTPFile[] files = client.listFiles();
		// The home holds nothing except this upload, so exactly one entry is listed.
		assertEquals(1, files.length);
		assertEquals("up.txt", files[0].getName());

		File down = new File(folder.getRoot(), "down.txt");
		assertTrue(client.download(down.getPath(), "up.txt"));
		assertArrayEquals(content, Files.readAllBytes(down.toPath()));

		assertTrue(client.createDirectory("dir"));
		assertTrue(new File(home, "dir").isDirectory());

		assertTrue(client.removeFile("up.txt"));
		assertFalse(new File(home, "up.txt").exists());
	}

	@Test
	public void uploadDocumentMakesParentDirectories() throws Exception {
		File local = folder.newFile("doc.txt");
		Files.write(local.toPath(), "doc".getBytes("UTF-8"));
		// Directories a and b do not exist beforehand, so uploadDocument has to create them.
		assertTrue(FtpUtil.uploadDocument(local.getPath(), "a/b/c.txt"));
		assertEquals("doc", new String(Files.readAllBytes(new File(home, "a/b/c.txt").toPath()), "UTF-8"));
		// Counts descriptors on the local file before the failing upload, so the check below shows
		// that the failed call closed whatever it opened.
		int openFiles = openDescriptorsOf(local);
		assertFalse(FtpUtil.uploadDocument(local.getPath(), " "));
		assertEquals(openFiles, openDescriptorsOf(local));
	}

	/** Entries of /proc/self/fd that point at the file; one closed while being read counts as none. */
	private static int openDescriptorsOf(File file) throws Exception {
		// The real path matches the targets that the /proc/self/fd links point to, which are
		// absolute with symbolic links resolved.
		Path target = file.toPath().toRealPath();
		int count = 0;
		// /proc/self/fd is specific to Linux, and each entry is a symbolic link to what that
		// descriptor has open.
		for (File entry : new File("/proc/self/fd").listFiles()) {
			try {
				if (target.equals(Files.readSymbolicLink(entry.toPath()))) {
					count++;
				}
			} catch (IOException closed) {
				// closed since the listing
			}
		}
		return count;
	}

	@Test(expected = RuntimeException.class)
	public void wrongPasswordIsNotReady() throws Exception {
		// With a properties file that holds a wrong password, ready() throws instead of returning.
		FtpClient.getInstance("ftp-wrong-password.properties").ready();
	}
}
