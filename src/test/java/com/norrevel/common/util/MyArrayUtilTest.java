/*
 * Checks that filterValidParams keeps only non-null arrays of the given length that contain no
 * null element, and gives an empty list for a null input.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MyArrayUtilTest {

	@Test
	public void keepsOnlyCompleteArraysOfExpectedLength() {
		Object[] valid = { "", 1 };
		List<Object[]> kept = MyArrayUtil.filterValidParams(
				Arrays.asList(valid, null, new Object[] { 1 }, new Object[] { 1, null }), 2);
		assertEquals(1, kept.size());
		// Arrays compare by identity here, so the kept entry must be the very instance passed in.
		assertEquals(valid, kept.get(0));
		assertEquals(0, MyArrayUtil.filterValidParams(null, 2).size());
	}
}
