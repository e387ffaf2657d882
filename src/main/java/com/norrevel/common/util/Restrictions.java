/*
 * Filters a list by reading one reflected field from each element and testing it with a list of
 * Restrictor checks joined by "or" or "and".
 */
package com.norrevel.common.util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询条件和查询关系的集合
 *
 * @param <T>
 */
public class Restrictions<T> {

	public static final String RELATION_OR = "or";
	public static final String RELATION_AND = "and";

	private String relation;

	private Field field;

	private List<Restrictor> restrictors;

	/**
	 * Under "or" an element is kept at its first passing check; under "and" the checks stop at the
	 * first failure, and the element is kept only if the last check run passed. Example with ge 10
	 * and lt 20: 15 is kept and 25 is dropped. Results keep input order.
	 */
	public List<T> restrict(List<T> list) throws IllegalArgumentException, IllegalAccessException {
		List<T> result = new ArrayList<T>();
		boolean match = false;
		for (T t : list) {
			field.setAccessible(true);
			Comparable<T> value = (Comparable<T>) field.get(t);
			for (Restrictor restrictor : restrictors) {
				if (restrictor.restrict(value)) {
					match = true;
					if (RELATION_OR.equals(relation)) {
						result.add(t);
						break;
					}
				} else {
					match = false;
					if (RELATION_AND.equals(relation)) {
						break;
					}
				}
			}
			if (match && RELATION_AND.equals(relation)) {
				result.add(t);
			}
		}
		return result;
	}

	public String getRelation() {
		return relation;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	public Field getField() {
		return field;
	}

	public void setField(Field field) {
		this.field = field;
	}

	public List<Restrictor> getRestrictors() {
		return restrictors;
	}

	public void setRestrictors(List<Restrictor> restrictors) {
		this.restrictors = restrictors;
	}

}
