/*
 * Checks the page arithmetic in PageUtil: the page count rounds up, the start is (page-1)*size,
 * and the end is page*size capped at the total.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class PageUtilTest {

	@Test
	public void pageCountsAndBounds() {
		assertEquals(3, PageUtil.getTotalPageCount(25, 10));
		assertEquals(2, PageUtil.getTotalPageCount(20, 10));
		// Page 3 of size 10 starts at (3-1)*10 = 20, and a null page gives null.
		assertEquals(Integer.valueOf(20), PageUtil.getStartNum(3, 10));
		assertNull(PageUtil.getStartNum(null, 10));
		// 3*10 = 30 is more than the 25 items, so the end is capped at 25.
		assertEquals(25, PageUtil.getEndNum(3, 10, 25));
		assertEquals(20, PageUtil.getEndNum(2, 10, 25));
	}
}
