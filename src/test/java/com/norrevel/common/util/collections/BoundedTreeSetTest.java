/*
 * Checks that BoundedTreeSet holds no more elements than its bound, keeping the first ones in its
 * order and dropping the rest.
 */
package com.norrevel.common.util.collections;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

import org.junit.Test;

public class BoundedTreeSetTest {

	@Test
	public void keepsComparatorOfSortedSet() {
		TreeSet<Integer> reversed = new TreeSet<Integer>(Collections.reverseOrder());
		reversed.addAll(Arrays.asList(1, 2, 3, 4));
		// Built from a sorted set, it takes that set's reverse comparator, so the first two are 4
		// and 3.
		BoundedTreeSet<Integer> set = new BoundedTreeSet<Integer>(2, reversed);
		assertEquals("[4, 3]", set.toString());
		set.add(5);
		// Adding 5 puts it first, and 3 is pushed out past the bound.
		assertEquals("[5, 4]", set.toString());
	}

	@Test
	public void keepsSmallestElementsUpToBound() {
		BoundedTreeSet<Integer> set = new BoundedTreeSet<Integer>(3);
		set.addAll(Arrays.asList(5, 1, 4, 2, 3));
		assertEquals("[1, 2, 3]", set.toString());
		assertEquals("[1, 2]", new BoundedTreeSet<Integer>(2, Arrays.asList(3, 2, 1)).toString());
	}
}
