/*
 * Checks that DescCompare sorts integers from largest to smallest, and that comparing null with a
 * value returns 0 rather than throwing.
 */
package com.norrevel.common.compare;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DescCompareTest {

  @Test
  public void sortsDescendingAndNullCountsEqual() {
    List<Integer> values = new ArrayList<Integer>(Arrays.asList(1, 3, 2));
    Collections.sort(values, new DescCompare());
    assertEquals(Arrays.asList(3, 2, 1), values);
    assertEquals(0, new DescCompare().compare(null, 5));
  }
}
