/*
 * Covers four ArrayUtil helpers in one test, each checked against a short expected value.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Map;

import org.junit.Test;

public class ArrayUtilTest {

	public static class Stock {
		private final String code;

		public Stock(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	@Test
	public void indexMapJoinPropertyMapAndCopy() throws Exception {
		// A repeated element keeps its last index: a is at 0 and 2, so it maps to 2.
		Map<String, Integer> index = ArrayUtil.convertArrayToMap(new String[] { "a", "b", "a" });
		assertEquals(Integer.valueOf(2), index.get("a"));
		assertEquals(Integer.valueOf(1), index.get("b"));
		// Null and blank elements are skipped, and a null separator falls back to an underscore.
		assertEquals("x,3", ArrayUtil.arrayToString(new Object[] { "x", null, " ", 3 }, ","));
		assertEquals("x_y", ArrayUtil.arrayToString(new Object[] { "x", "y" }, null));
		Stock stock = new Stock("600000");
		// Each object is keyed by its code property value.
		assertSame(stock, ArrayUtil.convertToMap("code", new Object[] { stock }).get("600000"));
		Object[] to = { "old", "old", "old" };
		// Only the first from.length slots are overwritten; the third slot keeps "old".
		assertArrayEquals(new Object[] { 1, 2, "old" }, ArrayUtil.copyArray(new Object[] { 1, 2 }, to));
	}
}
