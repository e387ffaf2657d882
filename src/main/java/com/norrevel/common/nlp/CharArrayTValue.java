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
    public int compareTo(CharArrayTValue other) {
        int len = 0;
        if (Word.length >= other.Word.length) {
            len = other.Word.length;
        } else {
            len = Word.length;
        }
        // Equal over the shorter length: the shorter array ranks first, e.g. "ab" vs "abc" gives
        // -1, and equal arrays give 0.
        int result = Integer.compare(Word.length, other.Word.length);
        for (int i = 0; i < len; i++) {
            if (Word[i] < other.Word[i]) {
                result = -1;
                break;
            } else if (Word[i] != other.Word[i]) {
                result = 1;
                break;
            }
        }
        return result;
    }
}
