/*
 * Checks that, for the type "stock", trimPrefixOfSymbol trims each symbol, drops blank ones and
 * removes the text up to the underscore. Other types pass symbols through unchanged.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class SymbolUtilTest {

	@Test
	public void stripsPrefixOfStockSymbolsOnly() {
		assertEquals(Arrays.asList("399300", "600000"),
				SymbolUtil.trimPrefixOfSymbol("stock", new String[] { "sza_399300", " ", "sh_600000 " }));
		assertEquals(Arrays.asList("sza_399300"), SymbolUtil.trimPrefixOfSymbol("fund", new String[] { "sza_399300" }));
	}
}
