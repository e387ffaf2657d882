/*
 * Converts strings to Long and objects to text without throwing.
 */
package com.norrevel.common.util;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 类型处理
 * 
 * 
 */
public class TypeConvertUtil {
	private static final Log log = LogFactory.getLog(TypeConvertUtil.class);

	public static Long getLongFromString(String strValue) {
		if (StringUtils.isBlank(strValue)) {
			return null;
		}
		try {
			// No trimming is done, so " 12" fails and returns null, just as "abc" does, while "12"
			// gives 12.
			return Long.valueOf(strValue);
		} catch (NumberFormatException e) {
			if (log.isErrorEnabled()) {
				log.error("ellegal convert Long from String: " + strValue);
			}
			e.printStackTrace();
			return null;
		}
	}

	public static String getToString(Object obj) {
		if (null == obj) {
			// A null object gives the four-letter text "null".
			return "null";
		}
		return obj.toString();
	}
}
