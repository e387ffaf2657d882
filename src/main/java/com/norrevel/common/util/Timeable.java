/*
 * Supplies an item's creation time as epoch milliseconds, the form in which TimeLineGenerator
 * reads it.
 */
package com.norrevel.common.util;

public interface Timeable {
	public Long getCreatedAt();
}
