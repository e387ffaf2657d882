/*
 * Formats the gap between now and an epoch-millisecond time as relative text: getDistance handles
 * past times and getRemaindNote future ones, using fixed units in which a month is 30 days and a
 * year is 360.
 */
package com.norrevel.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
 * 
 * 时间开时相差多少
 */
public class TimeDistanceUtil {

	/*
	 * 获得与某个时间的差距，比如3天前，1小时前
	 */
	public final static String getDistance(long d) {
		String distance = "";
		long now = System.currentTimeMillis();

		long dis = now - d;
		long ONESECOND = 1000;
		long ONEMINUTE = 60 * ONESECOND;
		long ONEHOUR = 60 * ONEMINUTE;
		long ONEDAY = 24 * ONEHOUR;
		long ONEWEEK = 7 * ONEDAY;
		long ONEMONTH = 30 * ONEDAY;
		long ONEYEAR = 12 * ONEMONTH;
		
		// Branches run from the smallest unit up, and the first that fits wins. Example: 90
		// minutes ago gives 5,400,000 ms, which is not under an hour but is under a day, so the
		// text is "1小时前". Future times give a negative gap and land in the first branch.
		if (dis < 2 * ONESECOND) {
			distance = "刚刚";
		} else if (dis / ONEMINUTE < 1) {
			distance = String.valueOf(dis / ONESECOND) + "秒前";
		} else if (dis / ONEHOUR < 1) {
			distance = String.valueOf(dis / ONEMINUTE) + "分钟前";
		} else if (dis / ONEDAY < 1) {
			distance = String.valueOf(dis / ONEHOUR) + "小时前";
		} else if (dis / ONEWEEK < 1) {
			distance = String.valueOf(dis / ONEDAY) + "天前";
		} else if (dis / ONEMONTH < 1) {
			distance = String.valueOf(dis / ONEWEEK) + "周前";
		} else if (dis / ONEMONTH < 2) {
			distance = String.valueOf(dis / ONEMONTH) + "月前";
		} else {
			distance = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(d));
		}
		return distance;
	}
	
	public final static String getRemaindNote(long d) {
		String distance = "";
		long now = System.currentTimeMillis();

		long dis = d - now;
		long ONESECOND = 1000;
		long ONEMINUTE = 60 * ONESECOND;
		long ONEHOUR = 60 * ONEMINUTE;
		long ONEDAY = 24 * ONEHOUR;
		long ONEWEEK = 7 * ONEDAY;
		long ONEMONTH = 30 * ONEDAY;
		long ONEYEAR = 12 * ONEMONTH;
		
		// A time already past gives a negative or zero count here, so 5 seconds ago reads "-5秒";
		// 23 days ahead gives "3周".
		if (dis / ONEMINUTE < 1) {
			distance = String.valueOf(dis / ONESECOND) + "秒";
		} else if (dis / ONEHOUR < 1) {
			distance = String.valueOf(dis / ONEMINUTE) + "分钟";
		} else if (dis / ONEDAY < 1) {
			distance = String.valueOf(dis / ONEHOUR) + "小时";
		} else if (dis / ONEWEEK < 1) {
			distance = String.valueOf(dis / ONEDAY) + "天";
		} else if (dis / ONEMONTH < 1) {
			distance = String.valueOf(dis / ONEWEEK) + "周";
		} else if (dis / ONEMONTH < 12) {
			distance = String.valueOf(dis / ONEMONTH) + "月";
		} else {
			distance = String.valueOf(dis / ONEYEAR) + "年";
		} 
		return distance;
	}

	public final static String getTimeFormat(Calendar c) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");
		return sdf.format(c.getTime());
	}

	public static void main(String[] args) {
		Long d = System.currentTimeMillis();
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(d);
		c.add(Calendar.DATE, 23);
		d = c.getTimeInMillis();
	}
}
