/*
 * Checks that TokenUtils makes a token for a user id with no '+', '/' or '=' in it, and that
 * parsing returns the id as text. Validation fails for another id or for malformed input instead
 * of throwing.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TokenUtilsTest {

	@Test
	public void tokenCarriesUserIdSafely() {
		String token = TokenUtils.createToken(42L);
		assertFalse(token.matches(".*[+/=].*"));
		assertEquals("42", TokenUtils.parseToken(token));
		assertTrue(TokenUtils.isValidateToken(token, 42L));
		assertFalse(TokenUtils.isValidateToken(token, 43L));
		assertFalse(TokenUtils.isValidateToken("garbage", 42L));
	}
}
