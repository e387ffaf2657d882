/*
 * Compiles the Domains._Domains suffix list once into a shared ShiboStatusBase. It then checks
 * domain lookup, whole-word Contains and in-text Match against that list. A separate two-word list
 * covers a word that is a prefix of another, and text chars that belong to no word.
 */
package com.norrevel.common.nlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ShiboStatusBaseTest {

    private static ShiboStatusBase<String> domains = new ShiboStatusBase<String>();

    @BeforeClass
    public static void compile() {
        List<CharArrayTValue> suffixes = new ArrayList<CharArrayTValue>();
        for (String suffix : Domains._Domains) {
            suffixes.add(new CharArrayTValue(suffix.toCharArray(), suffix));
        }
        domains.Compile(suffixes);
    }

    @Test
    public void domainOfUrl() {
        assertEquals("example.com", domains.GetDomainFromUri("http://www.example.com/a/b.html"));
        assertEquals("example.com.cn", domains.GetDomainFromUri("http://news.example.com.cn/index.html"));
        assertEquals("example.org", domains.GetDomainFromUri("http://www.example.org"));
        assertEquals("example.com", domains.GetDomainFromUri("https://example.com/a"));
        // The scheme, subdomain and path are dropped, and the label before the suffix is kept. A
        // suffix that is not in the list gives null.
        assertNull(domains.GetDomainFromUri("http://www.example.zz/"));
    }

    @Test
    public void containsAndMatchOnCompiledList() {
        // Contains needs the whole array to be one compiled entry. The list holds .com.cn/ with
        // its slash, while the shorter .com.c and the unknown .zz/ are rejected.
        assertTrue(domains.Contains(".com.cn/".toCharArray()));
        assertFalse(domains.Contains(".com.c".toCharArray()));
        assertFalse(domains.Contains(".zz/".toCharArray()));
        assertEquals(".com.cn/", domains.Match("www.example.com.cn/x".toCharArray()));
        assertNull(domains.Match("www.example.zz/x".toCharArray()));
    }

    @Test
    public void longerWordAndCharsOutsideTheList() {
        CharArrayTValue ab = new CharArrayTValue("ab".toCharArray(), "ab");
        assertEquals(0, ab.compareTo(new CharArrayTValue("ab".toCharArray(), "ab")));
        ShiboStatusBase<String> words = new ShiboStatusBase<String>();
        words.Compile(new ArrayList<CharArrayTValue>(Arrays.asList(ab, new CharArrayTValue("abcd".toCharArray(), "abcd"))));
        assertTrue(words.Contains("abcd".toCharArray()));
        assertFalse(words.Contains(" ab".toCharArray()));
        // Match skips the leading space, which is in no word, and returns ab. Contains rejects the
        // same text because it is not a whole word.
        assertEquals("ab", words.Match(" ab".toCharArray()));
    }
}
