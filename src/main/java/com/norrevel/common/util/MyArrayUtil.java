/*
 * Filters parameter arrays down to those fit for use; main is a hand-run sample of
 * ArrayUtils.contains with null.
 */
package com.norrevel.common.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.ObjectUtils;

public class MyArrayUtil<T> {
    public static List<Object[]> filterValidParams(List<Object[]> paramsList, int expectedLength) {
        List<Object[]> result = new ArrayList<Object[]>();
        if(CollectionUtils.isEmpty(paramsList)){
            return result;
        }
        // An array is kept only if it is non-null, has exactly expectedLength elements and holds
        // no null element. With expectedLength 2, {"a", null} is dropped while {"", 1} is kept,
        // since an empty string is not null.
        for (Object[] params : paramsList) {
            if (null == params)
                continue;
            if (expectedLength != params.length)
                continue;
            if (ArrayUtils.contains(params, null))
                continue;
            result.add(params);
        }
        return result;
    }

    public static void main(String[] args) {
        Object[] a = {"",null};
        
        System.out.println(a.length);
        System.out.println(ArrayUtils.contains(a, null));
        
        List<Object[]> x = new ArrayList<Object[]>();
        x.add(a);
        x.add(null);
        System.out.println(ObjectUtils.toString(x));
        
    }
}
