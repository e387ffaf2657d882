package com.norrevel.common.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * List helpers.
 */
public class MyListUtil {

    /**
     * Returns a new list of the non-null elements in order; a null or empty list gives an empty list.
     */
    public static <T> List<T> removeAllNullValue(List<T> list) {
        List<T> result = new ArrayList<T>();
        if (CollectionUtils.isEmpty(list)) {
            return result;
        }
        for (T t : list) {
            if (null != t) {
                result.add(t);
            }
        }
        return result;
    }

    /**
     * Returns page pageNum (1-based) of pageSize elements as a new list; past the end it is empty.
     */
    public static <P> List<P> getPageList(List<P> list, int pageNum, int pageSize) {
        List<P> result = new ArrayList<P>();
        if (CollectionUtils.isEmpty(list)) {
            return result;
        }
        int start = PageUtil.getStartNum(pageNum, pageSize);
        int end = PageUtil.getEndNum(pageNum, pageSize, list.size());
        if (start < end) {
            result.addAll(list.subList(start, end));
        }
        return result;
    }
}
