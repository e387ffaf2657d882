/*
 * Compile runs once, before the loop, on every suffix in Domains._Domains, each wrapped with the
 * suffix text as its value. All lookups then share that compiled ShiboStatusBase, and a null
 * result prints a notice instead of a domain.
 */
package com.norrevel.common.example;

import com.norrevel.common.nlp.CharArrayTValue;
import com.norrevel.common.nlp.Domains;
import com.norrevel.common.nlp.ShiboStatusBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The README's example: compiles the domain suffix list and prints the domain of each URL given.
 */
public class DomainExample {

    public static void main(String[] args) {
        List<CharArrayTValue> suffixes = new ArrayList<CharArrayTValue>();
        for (String suffix : Domains._Domains) {
            suffixes.add(new CharArrayTValue(suffix.toCharArray(), suffix));
        }
        ShiboStatusBase<String> domains = new ShiboStatusBase<String>();
        domains.Compile(suffixes);
        for (String url : args) {
            String domain = domains.GetDomainFromUri(url);
            System.out.println(url + " -> " + (domain == null ? "no domain found" : domain));
        }
    }
}
