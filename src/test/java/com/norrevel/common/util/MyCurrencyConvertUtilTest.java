/*
 * Checks unit conversion in MyCurrencyConvertUtil. The tests fix one million unit as 10000 of unit
 * 1, and one billion unit as 100000000 of unit 1. An unknown unit raises an exception.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class MyCurrencyConvertUtilTest {

	@Test
	public void convertsToAndFromSingleUnits() throws Exception {
		// compareTo is used instead of equals because BigDecimal.equals also compares scale, so a
		// result such as 30000.00 would fail it.
		assertEquals(0, new BigDecimal(30000).compareTo(
				MyCurrencyConvertUtil.convert(new BigDecimal(3), MyCurrencyConvertUtil.Currency_Unit_Million, 1)));
		assertEquals(0, new BigDecimal(2).compareTo(
				MyCurrencyConvertUtil.convert(new BigDecimal(200000000), 1, MyCurrencyConvertUtil.Currency_Unit_Billion)));
	}

	@Test
	public void convertsBetweenMillionAndBillion() throws Exception {
		assertEquals(0, new BigDecimal(30000).compareTo(MyCurrencyConvertUtil.convert(new BigDecimal(3),
				MyCurrencyConvertUtil.Currency_Unit_Billion, MyCurrencyConvertUtil.Currency_Unit_Million)));
		// 5000 million units is half a billion unit, so the result has to keep the fraction.
		assertEquals(0, new BigDecimal("0.5").compareTo(MyCurrencyConvertUtil.convert(new BigDecimal(5000),
				MyCurrencyConvertUtil.Currency_Unit_Million, MyCurrencyConvertUtil.Currency_Unit_Billion)));
	}

	@Test(expected = Exception.class)
	public void unknownUnitFails() throws Exception {
		MyCurrencyConvertUtil.convert(BigDecimal.ONE, 1000, 1);
	}
}
