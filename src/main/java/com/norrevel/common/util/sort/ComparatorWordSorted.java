/*
 * Comparator over WordSorted objects, applied by Sort.sortList.
 */
package com.norrevel.common.util.sort;

import com.norrevel.common.model.WordSorted;

import java.util.Comparator;

public class ComparatorWordSorted implements Comparator{

	// Orders words by frequency, highest first
	@Override
	public int compare(Object o1, Object o2) {
		WordSorted w0=(WordSorted) o1;
		WordSorted w1=(WordSorted) o2;
		// Swapped arguments give descending order; Integer.compare avoids subtraction overflow.
		return Integer.compare(w1.getFre(), w0.getFre());
		}
	}
