package com.norrevel.common.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间判断: whether a date falls in the day, week (from Monday) or month of current, or in the one
 * before it.
 */
public class TimeUtil {

	public static boolean isToday(Date current, Date date) {
		return start(current, Calendar.DATE, 0) == start(date, Calendar.DATE, 0);
	}

	public static boolean isYesterday(Date current, Date date) {
		return start(current, Calendar.DATE, -1) == start(date, Calendar.DATE, 0);
	}

	public static boolean isThisWeek(Date current, Date date) {
		return start(current, Calendar.WEEK_OF_YEAR, 0) == start(date, Calendar.WEEK_OF_YEAR, 0);
	}

	public static boolean isLastWeek(Date current, Date date) {
		return start(current, Calendar.WEEK_OF_YEAR, -1) == start(date, Calendar.WEEK_OF_YEAR, 0);
	}

	public static boolean isThisMonth(Date current, Date date) {
		return start(current, Calendar.MONTH, 0) == start(date, Calendar.MONTH, 0);
	}

	public static boolean isLastMonth(Date current, Date date) {
		return start(current, Calendar.MONTH, -1) == start(date, Calendar.MONTH, 0);
	}

	/**
	 * The first millisecond of the day, week or month (field) of date, moved by amount of them.
	 */
	private static long start(Date date, int field, int amount) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		if (field == Calendar.WEEK_OF_YEAR) {
			// Monday gives 0, Sunday 6.
			c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
		} else if (field == Calendar.MONTH) {
			c.set(Calendar.DATE, 1);
		}
		c.add(field, amount);
		return c.getTimeInMillis();
	}
}
