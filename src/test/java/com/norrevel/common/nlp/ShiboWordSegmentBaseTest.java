/*
 * Tests ShiboWordSegmentBase against tiny dictionaries that write builds in the binary layout its
 * constructor and Load read. In each table a char's slot is the parent's base plus the char code,
 * and check holds the parent's slot. A word's last char has a negative base: -1 when nothing
 * follows, or -300 with the prefix flag when longer words go on from slot 300. SegmentToString
 * joins the pieces with '/'.
 */
package com.norrevel.common.nlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ShiboWordSegmentBaseTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a dictionary in the format that Load reads; each slot is {index, base, check,
     * crossMean, prefix (0/1), stopWord (0/1)}, every other slot stays zero.
     */
    private String write(int size, int[]... slots) throws Exception {
        // Each slot is stored at its own index, so size must exceed every index used. For example,
        // 'b' under 'a' sits at 256 + 98 = 354, which is below 512.
        int[][] table = new int[size][];
        for (int[] slot : slots) {
            table[slot[0]] = slot;
        }
        File file = folder.newFile();
        DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
        out.writeInt(size);
        // The header holds the table size, then the number of filled slots.
        out.writeInt(slots.length);
        for (int[] slot : table) {
            out.writeInt(slot == null ? 0 : slot[1]);
            out.writeInt(slot == null ? 0 : slot[2]);
            out.writeInt(0);
            // writeByte keeps only the low 8 bits, so a crossMean value must fit in a byte.
            out.writeByte(slot == null ? 0 : slot[3]);
            out.writeBoolean(slot != null && slot[4] == 1);
            out.writeBoolean(slot != null && slot[5] == 1);
        }
        out.close();
        return file.getPath();
    }

    private ShiboWordSegmentBase load(int size, int[]... slots) throws Exception {
        return new ShiboWordSegmentBase(write(size, slots));
    }

    /** The word "ab": root 'a' has base 256, and 'b' below it ends the word. */
    private static final int[][] AB = { { 'a', 256, 0, 0, 0, 0 }, { 256 + 'b', -1, 'a', 0, 0, 0 } };

    private static String segment(ShiboWordSegmentBase segmenter, String text, boolean ignoreCase) {
        return segmenter.SegmentToString(text.toCharArray(), 0, text.length(), ignoreCase, '/');
    }

    @Test
    public void ignoreCaseWalksLowerCaseButKeepsOwnChars() throws Exception {
        ShiboWordSegmentBase segmenter = load(512, AB);
        // With ignoreCase on, A and B walk the lowercase entries, but the output keeps the text's
        // own capitals. With it off they are unknown chars and come out alone.
        assertEquals("x/AB/c", segment(segmenter, "xABc", true));
        assertEquals("x/A/B/c", segment(segmenter, "xABc", false));
    }

    @Test
    public void stopWordComesFromDictionary() throws Exception {
        // Slot 12 carries the stop-word flag in the file and slot 13 is empty, so IsStopWord
        // reports the stored flag.
        ShiboWordSegmentBase segmenter = load(512, new int[] { 12, 0, 0, 0, 0, 1 });
        assertTrue(segmenter.IsStopWord(12));
        assertFalse(segmenter.IsStopWord(13));
    }

    @Test
    public void longestWordFromEachStart() throws Exception {
        // From position 0 the longest word is ab; c is in no word and stands alone.
        assertEquals("ab/c", segment(load(512, AB), "abc", false));
    }

    @Test
    public void crossMeanValueCutsWordShort() throws Exception {
        // c ends abc at slot 300 + 99 = 399, with check 354. While its crossMean is 2 the
        // segmenter stops at ab; once it is set to 0, abc comes out whole. The expected text
        // carries a trailing separator when a dictionary word reaches the end of the text.
        int[][] abc = { { 'a', 256, 0, 0, 0, 0 }, { 256 + 'b', 300, 'a', 0, 0, 0 }, { 300 + 'c', -1, 256 + 'b', 2, 0, 0 } };
        assertEquals("ab/c", segment(load(512, abc), "abc", false));
        abc[2][3] = 0;
        assertEquals("abc/", segment(load(512, abc), "abc", false));
    }

    @Test
    public void prefixWordIsPassedThroughToLongerWord() throws Exception {
        int[][] abcd = { { 'a', 256, 0, 0, 0, 0 }, { 256 + 'b', -300, 'a', 0, 1, 0 },
                { 300 + 'c', 400, 256 + 'b', 0, 0, 0 }, { 400 + 'd', -1, 300 + 'c', 0, 0, 0 } };
        ShiboWordSegmentBase segmenter = load(1024, abcd);
        // abcd walks through ab, whose base -300 and prefix flag let it continue to c and d. For
        // abcx the walk fails at x and falls back to ab, so c and x come out alone.
        assertEquals("abcd/", segment(segmenter, "abcd", false));
        assertEquals("ab/c/x", segment(segmenter, "abcx", false));
    }

    @Test
    public void closeReleasesDictionaryAndLoadReadsItAgain() throws Exception {
        String path = write(512, AB);
        ShiboWordSegmentBase segmenter = new ShiboWordSegmentBase(path);
        // After Close, segmenting throws NullPointerException. Load on the same object then reads
        // the tables back from the file, and segmenting works again.
        segmenter.Close();
        try {
            segment(segmenter, "abc", false);
            fail();
        } catch (NullPointerException expected) {
        }
        segmenter.Load(path);
        assertEquals("ab/c", segment(segmenter, "abc", false));
    }
}
