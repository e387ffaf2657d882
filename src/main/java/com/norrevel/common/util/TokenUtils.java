/*
 * Creates and checks user tokens: the decimal text of the user id goes through DESUtil.encrypt and
 * XBase64.enReplace, and parsing reverses both steps.
 */
package com.norrevel.common.util;

import com.norrevel.common.util.http.cookie.DESUtil;
import com.norrevel.common.util.http.cookie.XBase64;

import org.apache.commons.lang.StringUtils;

public class TokenUtils {

	public static String createToken(Long userId) {
		String token = null;
		try {
			token = DESUtil.encrypt(String.valueOf(userId).getBytes());
			token = XBase64.enReplace(token);
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
		return token;
	}

	public static String parseToken(String token) {
		String detail = "";
		try {
			token = XBase64.deReplace(token);
			// Any failure returns an empty string, which isValidateToken turns into a null id and
			// so rejects.
			detail = DESUtil.decrypt(token.getBytes());
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
		return detail;
	}

	/**
	 * 验证token是否合法
	 * 
	 * @param token
	 * @param userId
	 * @return
	 */
	public static Boolean isValidateToken(String token, Long userId) {
		if (StringUtils.isBlank(token) || null == userId) {
			return false;
		}
		String parsedUserId = TokenUtils.parseToken(token);
		Long Id = TypeConvertUtil.getLongFromString(parsedUserId);
		// Example: a token from createToken(42L) parses to "42", converts to 42L and matches
		// userId 42.
		if (userId.equals(Id)) {
			return true;
		}
		return false;
	}
}
