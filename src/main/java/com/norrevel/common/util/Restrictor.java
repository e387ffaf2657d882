/*
 * Tests one value against a fixed compare value using an action code: equality, inequality,
 * ordering through compareTo, or a two-way substring match.
 */
package com.norrevel.common.util;

/**
 * 参数验证器
 */
public class Restrictor<T extends Comparable<T>> {

	public static final String ACTION_EQ = "eq";
	public static final String ACTION_NEQ = "neq";
	public static final String ACTION_GE = "ge";
	public static final String ACTION_GT = "gt";
	public static final String ACTION_LE = "le";
	public static final String ACTION_LT = "lt";
	public static final String ACTION_LK = "lk";

	private String action;
	private T compareValue;

	/**
	 * A null value fails every action, and an unrecognized action returns false. eq and neq use
	 * equals while the ordering actions use compareTo, so they can disagree for types whose
	 * compareTo ignores scale, such as BigDecimal 1.0 and 1.00.
	 */
	public boolean restrict(T value) {
		if(value==null){
			return false;
		}
		if (ACTION_EQ.equals(action)) {
			return value.equals(compareValue);
		} else if (ACTION_GE.equals(action)) {
			return value.compareTo(compareValue)>=0;
		} else if (ACTION_GT.equals(action)) {
			return value.compareTo(compareValue)>0;
		} else if (ACTION_LE.equals(action)) {
			return value.compareTo(compareValue)<=0;
		} else if (ACTION_LT.equals(action)) {
			return value.compareTo(compareValue)<0;
		} else if (ACTION_LK.equals(action)) {
			// Matches when either string contains the other: value "abc" matches compareValue "b"
			// and also "xabcx".
			return compareValue.toString().contains(value.toString())||value.toString().contains(compareValue.toString());
		}else if(ACTION_NEQ.equals(action)){
			return !value.equals(compareValue);
		}
		return false;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public T getCompareValue() {
		return compareValue;
	}

	public void setCompareValue(T compareValue) {
		this.compareValue = compareValue;
	}


}
