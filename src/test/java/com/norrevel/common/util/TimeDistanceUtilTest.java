/*
 * Checks the Chinese labels that TimeDistanceUtil gives for how long ago a past time was and for
 * how much time is left until a future one.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeDistanceUtilTest {

	private static final long MINUTE = 60 * 1000L;

	@Test
	public void distanceToThePast() {
		long now = System.currentTimeMillis();
		assertEquals("刚刚", TimeDistanceUtil.getDistance(now));
		// The extra second keeps the distance past 3 minutes even if the clock moves before the
		// call.
		assertEquals("3分钟前", TimeDistanceUtil.getDistance(now - 3 * MINUTE - 1000));
		assertEquals("2天前", TimeDistanceUtil.getDistance(now - 2 * 24 * 60 * MINUTE - 1000));
	}

	@Test
	public void timeLeft() {
		long now = System.currentTimeMillis();
		assertEquals("3小时", TimeDistanceUtil.getRemaindNote(now + 3 * 60 * MINUTE + 30000));
		// 15 days shows as 2 weeks, so a part week is dropped.
		assertEquals("2周", TimeDistanceUtil.getRemaindNote(now + 15 * 24 * 60 * MINUTE));
	}
}
