/*
 * Holds a key with a growing list of outputs; appendOutput adds to the same list that getValue
 * returns, so callers see, and can change, that list.
 */
package com.norrevel.common.util;

import java.util.ArrayList;
import java.util.List;

public class FormatOutput {
    private String key;

    private List<Object> value;

    public FormatOutput(String key) {
        this.key = key;
        this.value = new ArrayList<Object>();
    }

    public String getKey() {
        return key;
    }

    public List<Object> getValue() {
        return value;
    }

    public void appendOutput(Object output) {
        this.value.add(output);
    }
}
