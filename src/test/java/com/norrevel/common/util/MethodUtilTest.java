/*
 * Calls a method by name through MethodUtil, and the boxed Integer argument has to reach
 * substring(int).
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MethodUtilTest {

	@Test
	public void invokesMethodByName() {
		assertEquals("bc", MethodUtil.invokeMethod("abc", "substring", new Object[] { 1 }));
	}
}
