/*
 * Tests ObjectCompare on a small Item class, using a rank map, a descending key and a STRING key.
 * Item.toString joins level and score, so each resulting order can be checked as one string.
 */
package com.norrevel.common.compare;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ObjectCompareTest {

  static class Item {
    String level;
    Integer score;

    Item(String level, Integer score) {
      this.level = level;
      this.score = score;
    }

    public String toString() {
      return level + score;
    }
  }

  @Test
  public void sortsByIndexMapThenDescendingScoreWithNullsLast() throws Exception {
    Map<Comparable, Integer> order = new HashMap<Comparable, Integer>();
    order.put("high", 0);
    order.put("low", 1);
    ObjectCompare<Item> comp = new ObjectCompare<Item>(
        new ObjectSort(Item.class.getDeclaredField("level"), "ASC", null, order),
        new ObjectSort(Item.class.getDeclaredField("score"), "DESC"));
    // Trace: level ranks high as 0 and low as 1. odd is absent from the map, so its null rank puts
    // it last. Within high, scores run descending, 3 then 1, and the null score comes after them.
    List<Item> items = new ArrayList<Item>(Arrays.asList(new Item("low", 5), new Item("odd", 9),
        new Item("high", null), new Item("high", 1), new Item("low", 7), new Item("high", 3)));
    Collections.sort(items, comp);
    assertEquals("[high3, high1, highnull, low7, low5, odd9]", items.toString());
    assertEquals("level", comp.getSortField().getName());
  }

  @Test
  public void stringTypeComparesText() throws Exception {
    ObjectCompare<Item> comp = new ObjectCompare<Item>(
        new ObjectSort(Item.class.getDeclaredField("score"), "ASC", "STRING"));
    List<Item> items = new ArrayList<Item>(Arrays.asList(new Item("a", 9), new Item("b", 10)));
    Collections.sort(items, comp);
    // As text, "10" sorts before "9" because '1' is less than '9', so b comes first.
    assertEquals("[b10, a9]", items.toString());
  }
}
