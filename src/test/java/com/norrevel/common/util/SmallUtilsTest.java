/*
 * Checks that sleep blocks for at least the requested milliseconds, that non-numeric or blank text
 * converts to a null Long, that null converts to "null", and that an 11-digit number passes the
 * mobile check while 10 digits fail.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * ThreadUtil, TypeConvertUtil and WebFormValidateUtil.
 */
public class SmallUtilsTest {

	@Test
	public void sleepWaits() {
		long start = System.nanoTime();
		ThreadUtil.sleep(50);
		// 50 ms is 50000000 ns. nanoTime measures elapsed time and does not jump when the wall
		// clock is changed.
		assertTrue(System.nanoTime() - start >= 50000000L);
	}

	@Test
	public void textToLongAndObjectToText() {
		assertEquals(Long.valueOf(12), TypeConvertUtil.getLongFromString("12"));
		assertNull(TypeConvertUtil.getLongFromString("1x"));
		assertNull(TypeConvertUtil.getLongFromString(" "));
		assertEquals("null", TypeConvertUtil.getToString(null));
		assertEquals("5", TypeConvertUtil.getToString(5));
	}

	@Test
	public void mobileIsElevenDigits() {
		assertTrue(WebFormValidateUtil.isMobile("13800138000"));
		assertFalse(WebFormValidateUtil.isMobile("1380013800"));
	}
}
