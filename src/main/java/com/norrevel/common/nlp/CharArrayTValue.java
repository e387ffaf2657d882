package com.norrevel.common.nlp;

public class CharArrayTValue implements Comparable<CharArrayTValue> {
    char[] Word;

    String Value;

    public CharArrayTValue(char[] key, String value) {
        this.Word = key;
        this.Value = value;
    }

    /**
     * Compares char by char over the shorter length, and the first differing char decides.
     */
    public int compareTo(CharArrayTValue id2) {
        int len = 0;
        if (Word.length >= id2.Word.length) {
            len = id2.Word.length;
        } else {
            len = Word.length;
        }
        // Equal over the shorter length: the shorter array ranks first, e.g. "ab" vs "abc" gives
        // -1, and equal arrays give 0.
        int result = Integer.compare(Word.length, id2.Word.length);
        for (int i = 0; i < len; i++) {
            if (Word[i] < id2.Word[i]) {
                result = -1;
                break;
            } else if (Word[i] != id2.Word[i]) {
                result = 1;
                break;
            }
        }
        return result;
    }
}
