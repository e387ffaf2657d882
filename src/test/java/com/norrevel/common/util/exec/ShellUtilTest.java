/*
 * Checks that exec.ShellUtil returns the process exit code when it is 0 or 1, throws
 * ExecFailureException for other codes, and returns -1 for an empty command array.
 */
package com.norrevel.common.util.exec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.norrevel.common.exception.ExecFailureException;
import com.norrevel.common.util.ShellScripts;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ShellUtilTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void returnsExitCodesZeroAndOneAndThrowsOnOthers() throws Exception {
		// The script exits with its first argument, so each call chooses the exit code.
		String script = ShellScripts.script(folder, "exit $1");
		assertEquals(0, ShellUtil.exec(5000L, new String[] { "sh", script, "0" }));
		assertEquals(1, ShellUtil.exec(5000L, new String[] { "sh", script, "1" }));
		try {
			ShellUtil.exec(5000L, new String[] { "sh", script, "2" });
			fail();
		} catch (ExecFailureException e) {
		}
		assertEquals(-1, ShellUtil.exec(5000L, new String[0]));
	}
}
