/*
 * Sorts a list with an ObjectCompare, then uses reflected fields to write into each element its
 * rank, the count being ranked, and the rank as a share of that count. The list first passes
 * through MyListUtil.removeAllNullValue. Each target field that is given is written in the same
 * pass over the sorted list.
 */
package com.norrevel.common.util;

import com.norrevel.common.compare.ObjectCompare;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

/**
 * 用于计算数组对象的排名
 * 
 * 
 */
public class RankingUtil {
	/**
	 * 计算并设置排名
	 * 
	 * @param rankNoField
	 *            当前排名的整理类型的属性，可以为空
	 * @param rankCountField
	 *            当前排名对应的数量整理类型的属性，可以为空
	 * @param rankPercentField
	 *            当前排名占总数的百分比的BigDecimal类型，可以为空
	 * @param list
	 *            待计算的数组
	 * @return 返回计算之后的list，内部对象field值被修改
	 * @throws Exception
	 */
	public static <T> List<T> calculateRanking(ObjectCompare<T> comp, Field rankNoField,
			Field rankCountField, Field rankPercentField, List<T> list,
			boolean isFilterNull) throws Exception {
		List<T> result = MyListUtil.removeAllNullValue(list);
		if (null == comp) {
			return result;
		}
		Collections.sort(result, comp);
		// 排序字段
		Field sortField = comp.getSortField();
		sortField.setAccessible(true);

		// 设置排名的字段
		if (null != rankNoField) {
			rankNoField.setAccessible(true);
		}
		if (null != rankCountField) {
			rankCountField.setAccessible(true);
		}
		if (null != rankPercentField) {
			rankPercentField.setAccessible(true);
		}

		BigDecimal count = BigDecimal.ZERO;
		Comparable value;
		// With isFilterNull, the count covers only elements whose sort value is non-null, and
		// those null-valued elements are skipped below; otherwise every element counts.
		if (isFilterNull) {
			for (T o : result) {
				value = (Comparable) sortField.get(o);
				if (null == value) {
					continue;
				}
				count = count.add(BigDecimal.ONE);
			}
		} else {
			count = BigDecimal.valueOf(result.size());
		}
		BigDecimal rankNo = BigDecimal.ONE;
		Comparable lastValue = null;
		for (T o : result) {
			value = (Comparable) sortField.get(o);
			if (isFilterNull && null == value) {
				continue;
			}
			// 如果与前一个对象的排序字段的值不相同，则更新Rank, 如果相同或者第一个，则不更新rankNo
			if (null != value && null != lastValue && value.compareTo(lastValue) != 0) {
				rankNo = rankNo.add(BigDecimal.ONE);
			}
			if (null != value) {
				lastValue = value;
			}
			// 给指定的字段赋值
			if (null != rankNoField) {
				rankNoField.set(o, rankNo.intValue());
			}
			if (null != rankCountField) {
				rankCountField.set(o, count.intValue());
			}
			if (null != rankPercentField) {
				// With 3 counted elements, rank 1 gives 1 / 3 = 0.3333 at four places.
				BigDecimal rankPercent = rankNo.divide(count,4,RoundingMode.HALF_UP);
				rankPercentField.set(o, rankPercent);
			}
		}
		return result;
	}

	public static void main(String[] args) {

	}
}
