package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import com.norrevel.common.exception.ExecFailureException;

import org.junit.Test;

public class ShellUtilTest {

	@Test
	public void execReturnsOutput() throws Exception {
		assertEquals("hello\n", ShellUtil.exec(5000L, new String[] { "echo", "hello" }));
	}

	@Test(expected = ExecFailureException.class)
	public void execFailsOnNonZeroExit() throws Exception {
		ShellUtil.exec(5000L, new String[] { "sh", "-c", "exit 1" });
	}
}
