/*
 * Removes everything up to the first underscore from stock symbols and passes symbols of other
 * types through.
 */
package com.norrevel.common.util;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 代码标识工具类
 */
public class SymbolUtil {
	
	/**
	 * 根据类型去除代码标识前缀
	 * @param type 类型
	 * @param symbols 代码标识，带前缀
	 * @return 返回去除前缀的代码标识
	 */
	public static List<String> trimPrefixOfSymbol(String type,String... symbols){
		if("stock".equals(type)){
			return trimPrefixOfSymbol(symbols);
		}
		// Non-stock symbols come back as a fixed-size list view of the array, with blanks
		// included.
		return Arrays.asList(symbols);
	}
	
	/**
	 * 去除股票代码标识前缀
	 * @param symbols
	 * @return 返回去除前缀的股票代码标识
	 */
	public static List<String> trimPrefixOfSymbol(String... symbols) {
		List<String> symbolList = new LinkedList<String>();
		for (String symbol : symbols) {
			if(StringUtils.isBlank(symbol)){
				continue;
			}
			// indexOf gives -1 when there is no underscore, so the whole symbol is kept;
			// "sh_600000 " becomes "600000".
			symbolList.add(StringUtils
					.trim(symbol.substring(symbol.indexOf("_") + 1)));
		}
		return symbolList;
	}
}
