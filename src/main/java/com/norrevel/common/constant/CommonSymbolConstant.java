/*
 * Holds one stock symbol constant, the code string for HS300.
 */
package com.norrevel.common.constant;

public class CommonSymbolConstant {

	// 股票代码HS300
	public static final String Symbol_HS300 = "sza_399300";
}
