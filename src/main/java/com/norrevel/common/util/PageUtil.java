package com.norrevel.common.util;

/**
 * 分页类
 * 
 * 
 */
public class PageUtil {
	/**
	 * 获得总共多少页
	 * @param totalCount
	 * @param size
	 * @return
	 */
	public static int getTotalPageCount(int totalCount, int size) {
		// 总页数，向上取整
		return (totalCount + size - 1) / size;
	}
	/**
	 * 获得当前页从第一条记录开始序列号
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public static Integer getStartNum(Integer pageNum, Integer pageSize) {
		if(null == pageNum || null == pageSize){
			return null;
		}
		// Zero-based offset, so page 3 of size 10 starts at 20.
		return (pageNum - 1) * pageSize;
	}
	/**
	 * 获得当前页最后一条记录的序列号，不超过总数
	 */
	public static int getEndNum(int pageNum, int pageSize, int totalCount) {
		// Page 3 of size 10 with 25 items ends at 25, not 30.
		return pageNum * pageSize > totalCount ? totalCount : pageNum
				* pageSize;
	}
	
}
