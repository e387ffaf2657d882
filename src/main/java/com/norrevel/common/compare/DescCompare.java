/*
 * Sorts Comparable objects in descending order by calling o2.compareTo(o1).
 */
package com.norrevel.common.compare;

import java.util.Comparator;

/**
 * 默认排序法则结果降序排序
 * 
 * 
 *
 */
public class DescCompare implements Comparator {

  @Override
  public int compare(Object o1, Object o2) {
    // A null on either side counts as equal.
    if (null == o1 || null == o2) {
      return 0;
    }
    return ((Comparable) o2).compareTo(o1);
  }
}
