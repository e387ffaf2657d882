/*
 * Checks the number helpers on BigDecimalUtils against exact scaled results and the cases that
 * give null.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Test;

public class BigDecimalUtilsTest {

	public static class Row {
		private Integer amount;

		public Row(Integer amount) {
			this.amount = amount;
		}

		public Integer getAmount() {
			return amount;
		}
	}

	@Test
	public void averageCountsNullsInDivisor() throws Exception {
		// Trace: 2 + 6 = 8, over four entries that include the null row and the null amount, gives
		// 2 at scale 8.
		assertEquals(new BigDecimal("2.00000000"),
				BigDecimalUtils.average(Arrays.asList(new Row(2), null, new Row(null), new Row(6)), "amount"));
		assertEquals(BigDecimal.ZERO, BigDecimalUtils.average(null, "amount"));
	}

	@Test
	public void divisionsAndRates() {
		// Quotients keep eight decimals, so 1/3 gives 0.33333333. A zero divisor or unparseable
		// text gives null.
		assertEquals(new BigDecimal("0.33333333"), BigDecimalUtils.divide(1, 3));
		assertNull(BigDecimalUtils.divide(1, 0));
		assertNull(BigDecimalUtils.divide("x", "3"));
		// The rise from -50 to -40 counts as +0.2, so growth stays positive on a negative base. A
		// zero base gives null.
		assertEquals(new BigDecimal("0.20000000"), BigDecimalUtils.calculateInc(-50, -40));
		assertNull(BigDecimalUtils.calculateInc(0, 5));
	}

	@Test
	public void parsingAndNumberInstances() throws Exception {
		// Extra digits are cut toward zero: -1.239 becomes -1.23, not -1.24.
		assertEquals(new BigDecimal("-1.23"), BigDecimalUtils.getBigDecimal("-1.239", 2));
		assertNull(BigDecimalUtils.getBigDecimal(" "));
		assertNull(BigDecimalUtils.getBigDecimal("abc"));
		// The value is converted to the field's type with the fraction dropped, so 3.7 becomes
		// Integer 3.
		assertEquals(Integer.valueOf(3),
				BigDecimalUtils.createNumberInstance(new BigDecimal("3.7"), Row.class.getDeclaredField("amount")));
		assertEquals(new BigDecimal("6"), BigDecimalUtils.getNumberPropValue(new Row(6), "amount"));
	}
}
