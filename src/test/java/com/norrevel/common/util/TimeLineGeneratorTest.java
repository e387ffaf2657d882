/*
 * Checks that TimeLineGenerator sorts Timeable items into labelled FormatOutput groups for today,
 * yesterday and last month. It calls getRenderOutput for each item, with a flag that is true for
 * today's item and false for last month's.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;

public class TimeLineGeneratorTest {

	/**
	 * Builds an item whose creation time is the given Calendar amount away from now.
	 */
	static Timeable at(final int field, final int amount) {
		final Calendar c = Calendar.getInstance();
		c.add(field, amount);
		return new Timeable() {
			public Long getCreatedAt() {
				return c.getTimeInMillis();
			}
		};
	}

	@Test
	public void groupsItemsByTodayYesterdayAndLastMonth() {
		List<Timeable> items = new ArrayList<Timeable>();
		items.add(at(Calendar.SECOND, 0));
		items.add(at(Calendar.DATE, -1));
		items.add(at(Calendar.MONTH, -1));
		List<FormatOutput> groups = new TimeLineGenerator(items) {
			// Returning the flag itself lets the assertions see which flag each group passed.
			public Object getRenderOutput(Timeable timeObj, boolean onlyTime) {
				return onlyTime;
			}
		}.addTimeLine();
		assertEquals(3, groups.size());
		assertEquals("今天", groups.get(0).getKey());
		// Today's item is rendered with onlyTime true, and the item from last month below gets
		// false.
		assertEquals("[true]", groups.get(0).getValue().toString());
		assertEquals("昨天", groups.get(1).getKey());
		assertEquals("上月", groups.get(2).getKey());
		assertEquals("[false]", groups.get(2).getValue().toString());
	}
}
