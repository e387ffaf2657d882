/*
 * Shuffles the given list in place, then fills each group, in the map's key order, with the next
 * size elements of the list.
 */
package com.norrevel.common.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 集合分组
 * 按照分类分组，随机获得指定数量的值
 * 
 * 
 */
public class RandomGroupUtils {
	/**
	 * @param datas
	 * @param groupSize <group:size> 每个分组及其数量
	 * @return
	 */
	public static Map<Object, List<Object>> group(List datas,Map<?,Integer> groupSize){
		Map<Object, List<Object>> groups =new HashMap<Object, List<Object>>();
		//random
		Collections.shuffle(datas);
		int start = 0 ;
		for (Object o : groupSize.keySet()) {
			List<Object> ls =new  ArrayList<Object>();
			int size = groupSize.get(o);
			for (int i = start; i < start + size; i++) {
				// If the sizes add up to more than the list holds, get throws
				// IndexOutOfBoundsException; elements left over go into no group.
				Object data = datas.get(i);
				ls.add(data);
			}
			start += size;
			groups.put(o, ls);
		}
		return groups;
	}
	
}
