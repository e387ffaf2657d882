/*
 * Static helpers that turn arrays into maps or a joined string, and copy one array into another;
 * each method stands alone and keeps no state.
 */
package com.norrevel.common.util;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class ArrayUtil {

    /**
     * Maps each string to its index, and a repeated string keeps its last index, so {"a","b","a"}
     * gives a=2, b=1. A null or empty array gives an empty map.
     */
    public static Map<String, Integer> convertArrayToMap(String[] sortData) {
        Map<String, Integer> result = new HashMap<String, Integer>();
        if (ArrayUtils.isEmpty(sortData))
            return result;

        for (int i = 0; i < sortData.length; i++) {
            result.put(sortData[i], i);
        }
        return result;
    }

    public static String arrayToString(Object[] array, String split) {
        String splits = split;
        if (null == splits) {
            splits = "_";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : array) {
            // Null elements and elements whose toString is blank are dropped, and the separator
            // goes only between kept ones: {"x", null, " ", 5} with "," gives "x,5".
            if (null != o && !StringUtils.isBlank(o.toString())) {
                if (sb.length() > 0) {
                    sb.append(splits);
                }
                sb.append(o);
            }
        }
        return sb.toString();
    }

    public static Map convertToMap(String keyFieldName, Object[] array) throws Exception {
        if (ArrayUtils.isEmpty(array)) {
            return new HashMap();
        }
        Map m = new HashMap();
        for (Object o : array) {
            // A later element with the same property value replaces the earlier one.
            m.put(PropertyUtils.getProperty(o, keyFieldName), o);
        }
        return m;
    }

    public static Object[] copyArray(Object[] fromArray, Object[] toArray) {
        int fromArrLength = fromArray.length;
        int toArrLength = toArray.length;
        // Only the shorter length is copied, into toArray itself, which is returned.
        int copyLength = fromArrLength <= toArrLength ? fromArrLength : toArrLength;
        for (int index = 0; index < copyLength; index++) {
            toArray[index] = fromArray[index];
        }
        return toArray;

    }
}
