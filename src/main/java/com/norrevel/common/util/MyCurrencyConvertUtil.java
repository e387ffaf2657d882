/*
 * Converts amounts between unit scales by first multiplying up to single units with convert2Bits,
 * then dividing down with bitsConvert2; the unit codes are the multipliers themselves.
 */
package com.norrevel.common.util;

import java.math.BigDecimal;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MyCurrencyConvertUtil {
	private static final Log log = LogFactory.getLog(MyCurrencyConvertUtil.class);

	public static final int Currency_Unit_Billion = 100000000; //亿为单位
	public static final int Currency_Unit_Million = 10000; //万为单位
	private static final int Currency_Unit_Bits = 1; //个为单位

	public static BigDecimal convert(BigDecimal value,Integer valueUnit,Integer resultUnit) throws Exception{
		BigDecimal standValue = convert2Bits(value, valueUnit);
		// For example, 3 in units of 100000000 converted to units of 10000: 3 × 100000000 =
		// 300000000, then / 10000 = 30000.
		return bitsConvert2(standValue, resultUnit);
	}

	/**
	 * Only the single, million and billion units are accepted; a null unit fails on unboxing.
	 */
	public static BigDecimal bitsConvert2(BigDecimal value,Integer unit) throws Exception{
		switch (unit) {
		case Currency_Unit_Bits:
			return value;
		case Currency_Unit_Million:
			// The divisors are powers of ten, so divide without a scale always ends exactly rather
			// than throwing for a repeating decimal.
			return value.divide(new BigDecimal(Currency_Unit_Million));
		case Currency_Unit_Billion:
			return value.divide(new BigDecimal(Currency_Unit_Billion));
		}
		throw new Exception(" not support unit " + unit);
	}

	public static BigDecimal convert2Bits(BigDecimal value,Integer unit) throws Exception{
		switch (unit) {
		case Currency_Unit_Bits:
			return value;
		case Currency_Unit_Million:
			return value.multiply(new BigDecimal(Currency_Unit_Million));
		case Currency_Unit_Billion:
			return value.multiply(new BigDecimal(Currency_Unit_Billion));
		}
		throw new Exception(" not support unit " + unit);

	}
}
