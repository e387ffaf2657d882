/*
 * Checks that ReflectUtil finds a public method by name and invokes it. An exception the method
 * throws comes back wrapped in a ServiceException with that exception as its cause. An unknown
 * name raises NoSuchMethodError.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.norrevel.common.exception.ServiceException;

import java.lang.reflect.Method;

import org.junit.Test;

public class ReflectUtilTest {

	public static class Target {
		/**
		 * A single shared instance lets the test check by identity that the cause is this
		 * exception and not a reflective wrapper around it.
		 */
		public static final IllegalStateException FAILURE = new IllegalStateException("boom");

		public String echo(String text) {
			return text;
		}

		public void fail() {
			throw FAILURE;
		}
	}

	@Test
	public void findsMethodByNameAndInvokesIt() throws Exception {
		Method[] methods = Target.class.getMethods();
		assertEquals("hi", ReflectUtil.invoke(ReflectUtil.getMethodByName(methods, "echo"), new Target(),
				new Object[] { "hi" }));
	}

	@Test
	public void methodsOwnExceptionIsTheCause() {
		try {
			ReflectUtil.invoke(ReflectUtil.getMethodByName(Target.class.getMethods(), "fail"), new Target(), null);
			fail();
		} catch (ServiceException e) {
			assertSame(Target.FAILURE, e.getCause());
		}
	}

	/**
	 * NoSuchMethodError is an Error, not an Exception, so handlers that catch Exception will not
	 * see it.
	 */
	@Test(expected = NoSuchMethodError.class)
	public void unknownNameIsAnError() {
		ReflectUtil.getMethodByName(Target.class.getMethods(), "missing");
	}
}
