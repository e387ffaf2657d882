/*
 * Checks that RegexUtil returns capture group 1 of each match, optionally capped by a count,
 * returns the first match as text, or returns every group of the first match.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class RegexUtilTest {

	@Test
	public void pullsFirstGroupOfEachMatch() {
		assertEquals(Arrays.asList("1", "22", "333"), RegexUtil.getMessage("(\\d+)", "a1b22c333"));
		// The limit of 2 stops after "1" and "22".
		assertEquals(Arrays.asList("1", "22"), RegexUtil.getMessage("(\\d+)", "a1b22c333", 2));
		assertEquals("1", RegexUtil.getMessageAsString("(\\d+)", "a1b22"));
		// When nothing matches, the result is an empty string, not null.
		assertEquals("", RegexUtil.getMessageAsString("(\\d+)", "none"));
	}

	@Test
	public void pullsAllGroupsOfFirstMatch() {
		assertEquals(Arrays.asList("k", "v"), RegexUtil.getMessageForMutilGroup("(\\w)=(\\w)", "k=v, x=y"));
	}

	@Test
	public void badPatternGivesEmptyList() {
		assertTrue(RegexUtil.getMessage("(", "abc").isEmpty());
		// A pattern with no group 1 also gives an empty list, the same as an invalid pattern.
		assertTrue(RegexUtil.getMessage("\\d", "a1").isEmpty());
	}
}
