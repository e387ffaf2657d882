/*
 * Checks TimeUtil's calendar period tests across a year boundary. The first argument is the
 * reference time and the second is the time being classified.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class TimeUtilTest {

	static Date day(String text) throws Exception {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(text);
	}

	@Test
	public void weeksStartOnMondayAndPeriodsCrossYearEnds() throws Exception {
		Date monday = day("2024-01-01 08:00");
		assertTrue(TimeUtil.isYesterday(monday, day("2023-12-31 23:59")));
		assertFalse(TimeUtil.isToday(monday, day("2023-12-31 23:59")));
		// The reference is a Monday, so the Sunday before it falls in last week, which shows that
		// weeks start on Monday.
		assertTrue(TimeUtil.isLastWeek(monday, day("2023-12-31 10:00")));
		assertFalse(TimeUtil.isThisWeek(monday, day("2023-12-31 10:00")));
		// The Sunday six days after that Monday still counts as this week.
		assertTrue(TimeUtil.isThisWeek(day("2024-01-07 22:00"), monday));
		assertTrue(TimeUtil.isLastMonth(monday, day("2023-12-01 00:00")));
		assertFalse(TimeUtil.isThisMonth(monday, day("2023-12-31 23:59")));
	}
}
