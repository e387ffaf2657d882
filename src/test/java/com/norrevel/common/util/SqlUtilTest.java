/*
 * Checks that SqlUtil appends " and" conditions to a shared StringBuffer, creating the buffer when
 * it is null. Text is quoted with single quotes and backslashes doubled, and numbers are left
 * bare.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class SqlUtilTest {

	@Test
	public void valuesAreQuotedAndEscaped() {
		StringBuffer sql = SqlUtil.getDynamicSql("name", "O'Brien\\", null);
		SqlUtil.getDynamicSql("age", 30, sql);
		// Blank text adds no condition.
		SqlUtil.getDynamicSql("blank", " ", sql);
		SqlUtil.getDynamicSqlByLike("title", "a'b", sql);
		assertEquals(" and name='O''Brien\\\\' and age=30 and title like '%a''b%'", sql.toString());
	}

	@Test
	public void betweenAndOpenRanges() throws Exception {
		// Two bounds give a between clause, and a single bound gives >= or <=.
		assertEquals(" and p between 1 and 9", SqlUtil.getDynamicBetweenSql("p", 1, 9, null).toString());
		assertEquals(" and p >= 1", SqlUtil.getDynamicBetweenSql("p", 1, null, null).toString());
		assertEquals(" and p <= 9", SqlUtil.getDynamicBetweenSql("p", null, 9, null).toString());
		// A Date is written in single quotes in the form yyyy-MM-dd HH:mm:ss.
		assertEquals(" and d between '2026-01-02 00:00:00' and 'O''Brien'", SqlUtil.getDynamicBetweenSql("d",
				new SimpleDateFormat("yyyy-MM-dd").parse("2026-01-02"), "O'Brien", null).toString());
	}

	@Test
	public void orderAndLimit() {
		StringBuffer sql = SqlUtil.getOrderSqlBy("id desc", new StringBuffer("select 1"));
		// A null page size falls back to 10, so page 3 gives the offset (3-1)*10 = 20.
		assertEquals("select 1 order by id desc limit 20 , 10", SqlUtil.getPaginationSql(3, null, sql).toString());
		// A null buffer gives null rather than a new buffer.
		assertNull(SqlUtil.getPaginationSql(1, 10, null));
	}
}
