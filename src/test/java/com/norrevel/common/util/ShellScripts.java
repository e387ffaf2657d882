/*
 * Writes a /bin/sh script with the given body into a new file in the temporary folder, marks it
 * executable and returns its path. The folder rule deletes the file after the test.
 */
package com.norrevel.common.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.rules.TemporaryFolder;

/**
 * Writes executable shell scripts for the shell tests.
 */
public class ShellScripts {

	public static String script(TemporaryFolder folder, String body) throws IOException {
		File file = folder.newFile();
		Files.write(file.toPath(), ("#!/bin/sh\n" + body + "\n").getBytes("UTF-8"));
		file.setExecutable(true);
		return file.getPath();
	}
}
