/*
 * Checks that Sort.sortMap turns a map of words to counts into WordSorted entries ordered by
 * count, highest first, with each count available from getFre.
 */
package com.norrevel.common.util.sort;

import static org.junit.Assert.assertEquals;

import com.norrevel.common.model.WordSorted;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SortTest {

	@Test
	public void wordsByFrequencyHighestFirst() {
		Map<String, Integer> counts = new HashMap<String, Integer>();
		counts.put("a", 1);
		counts.put("b", 30);
		counts.put("c", 2);
		List<WordSorted> words = Sort.sortMap(counts);
		assertEquals("b", words.get(0).getName());
		assertEquals("c", words.get(1).getName());
		assertEquals(Integer.valueOf(1), words.get(2).getFre());
	}
}
