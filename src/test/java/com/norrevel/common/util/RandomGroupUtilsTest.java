/*
 * Checks that RandomGroupUtils.group fills one group per key with as many items as that key asks
 * for, and that no item lands in two groups.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RandomGroupUtilsTest {

	@Test
	public void groupsOfGivenSizesTakeDistinctItems() {
		List<Integer> items = new ArrayList<Integer>(Arrays.asList(1, 2, 3, 4, 5, 6));
		// The keys map to group sizes, and 2 + 3 = 5 of the 6 items are used.
		Map<String, Integer> sizes = new LinkedHashMap<String, Integer>();
		sizes.put("a", 2);
		sizes.put("b", 3);
		Map<Object, List<Object>> groups = RandomGroupUtils.group(items, sizes);
		assertEquals(2, groups.get("a").size());
		assertEquals(3, groups.get("b").size());
		Set<Object> all = new HashSet<Object>(groups.get("a"));
		all.addAll(groups.get("b"));
		// Five distinct items across the two groups show that the groups are disjoint.
		assertEquals(5, all.size());
	}
}
