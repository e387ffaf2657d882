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
        int result = 0;
        for (int i = 0; i < len; i++) {
            if (Word[i] < id2.Word[i]) {
                result = -1;
                break;
            } else if (Word[i] != id2.Word[i]) {
                result = 1;
                break;
            } else {
                // Equal so far: the shorter array ranks first, e.g. "ab" vs "abc" gives -1, while
                // "ab" vs "ab" gives 1. An empty array on either side skips the loop and gives 0.
                if (Word.length < id2.Word.length)
                    result = -1;
                else
                    result = 1;
            }
        }
        return result;
    }
}
