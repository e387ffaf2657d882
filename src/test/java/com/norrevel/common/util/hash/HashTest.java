/*
 * Checks that getVinusHash returns the negated String hashCode as a Long, and never a positive
 * value.
 */
package com.norrevel.common.util.hash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HashTest {

	@Test
	public void hashIsNeverPositive() {
		assertEquals(Long.valueOf(-"abc".hashCode()), Hash.getVinusHash("abc"));
		// This string's hashCode is Integer.MIN_VALUE, and negating that int gives the same value,
		// so the result stays negative.
		assertEquals(Long.valueOf(-2147483648L), Hash.getVinusHash("polygenelubricants"));
	}
}
