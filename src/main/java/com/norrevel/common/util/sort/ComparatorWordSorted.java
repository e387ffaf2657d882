package com.norrevel.common.util.sort;

import com.norrevel.common.model.WordSorted;

import java.util.Comparator;

public class ComparatorWordSorted implements Comparator{

	// Orders words by frequency, highest first
	@Override
	public int compare(Object arg0, Object arg1) {
		WordSorted w0=(WordSorted) arg0;
		WordSorted w1=(WordSorted) arg1;
		// Swapped arguments give descending order; Integer.compare avoids overflow that
		// subtraction could cause.
		return Integer.compare(w1.getFre(), w0.getFre());
		}
	}
