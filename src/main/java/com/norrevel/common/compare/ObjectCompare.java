/*
 * Orders objects by several fields read through reflection. compare tries each ObjectSort in turn
 * and returns the first nonzero result, so later keys only break ties. sortValue reads the field,
 * then swaps it for its rank in the key's index map when one is set, or for its text when the sort
 * type is STRING.
 */
package com.norrevel.common.compare;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.Map;

/**
 * 按一个或多个字段排序: the keys are compared in turn until one differs. Null values, and values
 * missing from a key's index map, go last.
 */
public class ObjectCompare<T> implements Comparator<T> {

  private static final String DESC = "DESC";
  private static final String STRING = "STRING";
  private static final DescCompare DESC_COMPARE = new DescCompare();

  private ObjectSort[] sorts;

  public ObjectCompare(ObjectSort... sorts) {
    this.sorts = sorts;
  }

  @Override
  public int compare(T o1, T o2) {
    for (ObjectSort sort : sorts) {
      int result = compare(sort, o1, o2);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }

  private int compare(ObjectSort sort, T o1, T o2) {
    Object v1 = sortValue(sort, o1);
    Object v2 = sortValue(sort, o2);
    if (null == v1 || null == v2) {
      // The null check runs before the direction test, so nulls go last for DESC keys as well; two
      // nulls count as equal.
      return null == v1 ? (null == v2 ? 0 : 1) : -1;
    }
    if (DESC.equals(sort.getDirect())) {
      return DESC_COMPARE.compare(v1, v2);
    }
    return ((Comparable) v1).compareTo(v2);
  }

  private Object sortValue(ObjectSort sort, T o) {
    Field field = sort.getSortField();
    field.setAccessible(true);
    Object value;
    try {
      value = field.get(o);
    } catch (IllegalAccessException e) {
      throw new IllegalArgumentException(e);
    }
    if (null == value) {
      return null;
    }
    Map<Comparable, Integer> sortIndexMap = sort.getSortIndexMap();
    if (null != sortIndexMap) {
      return sortIndexMap.get(value);
    }
    if (STRING.equals(sort.getSortType())) {
      return value.toString();
    }
    return value;
  }

  public Field getSortField() {
    // Gives only the first key's field; an empty sorts array throws here.
    return sorts[0].getSortField();
  }
}
