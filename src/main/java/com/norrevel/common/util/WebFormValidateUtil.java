/*
 * Accepts only strings of exactly eleven digits, such as 12345678901.
 */
package com.norrevel.common.util;

/**
 * 验证web提交表单的工具类
 * 
 * 
 */
public class WebFormValidateUtil {
	public static Boolean isMobile(String mobile) {
		return mobile.matches("^\\d{11}$");
	}
}
