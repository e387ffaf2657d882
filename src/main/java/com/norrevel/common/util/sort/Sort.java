/*
 * Converts a word-to-count map into WordSorted entries and orders them by count, highest first,
 * using ComparatorWordSorted; an empty map yields an empty list.
 */
package com.norrevel.common.util.sort;

import com.norrevel.common.model.WordSorted;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Sort {

    public static List<WordSorted> sortMap(Map<String, Integer> wordMap) {

        List<WordSorted> words = new ArrayList<WordSorted>();
        for (String key : wordMap.keySet()) {
            WordSorted word = new WordSorted();
            word.setFre(wordMap.get(key));
            word.setName(key);
            words.add(word);
        }

        // Collections.sort is stable, so equal counts keep the map's iteration order.
        sortList(words);
        return words;
    }

    public static void sortList(List<WordSorted> words) {
        ComparatorWordSorted comprator = new ComparatorWordSorted();
        Collections.sort(words, comprator);
    }

}
