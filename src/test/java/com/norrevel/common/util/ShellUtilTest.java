/*
 * Runs real processes through ShellUtil. exec returns standard output and fails on a non-zero exit
 * or once its timeout in milliseconds passes. execShellFile runs a script and reports its exit
 * status as a boolean.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norrevel.common.exception.ExecFailureException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ShellUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void execReturnsOutput() throws Exception {
		assertEquals("hello\n", ShellUtil.exec(5000L, new String[] { "echo", "hello" }));
	}

	@Test(expected = ExecFailureException.class)
	public void execFailsOnNonZeroExit() throws Exception {
		ShellUtil.exec(5000L, new String[] { "sh", "-c", "exit 1" });
	}

	@Test(expected = ExecFailureException.class)
	public void execStopsCommandPastItsTimeout() throws Exception {
		// The command sleeps 5 s against a 500 ms limit, so the exception has to come from the
		// timeout and not from an exit code.
		ShellUtil.exec(500L, new String[] { "sh", "-c", "sleep 5; echo late" });
	}

	@Test
	public void execShellFileTellsExitCode() throws Exception {
		assertTrue(ShellUtil.execShellFile(ShellScripts.script(folder, "echo ran; exit 0")));
		assertFalse(ShellUtil.execShellFile(ShellScripts.script(folder, "exit 2")));
	}

	@Test(timeout = 10000)
	public void execShellFileDrainsErrorOutput() throws Exception {
		// 200000 newline bytes written to standard error are more than a typical pipe buffer
		// holds, so the script can only finish if stderr is read. The 10 s timeout turns a hang
		// into a failure.
		assertTrue(ShellUtil.execShellFile(ShellScripts.script(folder, "head -c 200000 /dev/zero | tr '\\0' '\\n' >&2")));
	}
}
