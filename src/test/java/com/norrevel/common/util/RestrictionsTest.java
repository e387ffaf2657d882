/*
 * Checks Restrictions, which filters a list by reading one field reflectively and testing it
 * against several Restrictor conditions joined by AND or OR. Each Restrictor holds an action and a
 * compare value, and restrict(value) judges a single value.
 */
package com.norrevel.common.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RestrictionsTest {

	static class Quote {
		Integer price;

		Quote(Integer price) {
			this.price = price;
		}

		public String toString() {
			return String.valueOf(price);
		}
	}

	private static Restrictor<Integer> restrictor(String action, int value) {
		Restrictor<Integer> restrictor = new Restrictor<Integer>();
		restrictor.setAction(action);
		restrictor.setCompareValue(value);
		return restrictor;
	}

	/**
	 * Both relations apply price >= 10 and price < 20 to the prices 5, 10, 15, 20 and null.
	 */
	private static List<Quote> filter(String relation) throws Exception {
		Restrictions<Quote> restrictions = new Restrictions<Quote>();
		restrictions.setField(Quote.class.getDeclaredField("price"));
		restrictions.setRelation(relation);
		restrictions.setRestrictors(Arrays.<Restrictor>asList(restrictor(Restrictor.ACTION_GE, 10),
				restrictor(Restrictor.ACTION_LT, 20)));
		return restrictions.restrict(Arrays.asList(new Quote(5), new Quote(10), new Quote(15), new Quote(20),
				new Quote(null)));
	}

	@Test
	public void andKeepsItemsMatchingEveryCondition() throws Exception {
		// Only 10 and 15 meet both bounds, and the null price is dropped.
		assertEquals("[10, 15]", filter(Restrictions.RELATION_AND).toString());
	}

	@Test
	public void orKeepsItemsMatchingAnyCondition() throws Exception {
		// 5 passes the upper bound and 20 passes the lower one, so only the null price is dropped.
		assertEquals("[5, 10, 15, 20]", filter(Restrictions.RELATION_OR).toString());
	}

	@Test
	public void otherActions() {
		Restrictor<String> like = new Restrictor<String>();
		like.setAction(Restrictor.ACTION_LK);
		like.setCompareValue("sza_399300");
		// The like action gives true because the compare value contains the tested text.
		assertEquals(true, like.restrict("399300"));
		assertEquals(false, restrictor(Restrictor.ACTION_NEQ, 3).restrict(3));
		assertEquals(true, restrictor(Restrictor.ACTION_EQ, 3).restrict(3));
	}
}
