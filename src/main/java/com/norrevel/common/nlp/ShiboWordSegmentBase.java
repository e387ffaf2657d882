/*
 * Holds a precompiled double-array trie read from a binary file and splits text into words with
 * it. Load, or the path constructor, fills parallel per-slot arrays. SegmentToString and
 * IsStopWord only read them, so they need a completed Load, and Close empties them again.
 * SegmentToString walks down from the root slot of each start char and remembers a shorter word
 * flagged as a prefix while it tries for a longer one. It writes the chosen segments into one char
 * buffer, with a separator after each.
 */
package com.norrevel.common.nlp;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class ShiboWordSegmentBase {
	/**
	 * One entry per slot, like every array Load fills; in SegmentToString a negative base marks a
	 * word end.
	 */
	int[] BaseArray;
    int[] CheckArray;
    int[] IndexArray;
    byte[] SpeechArray;
    /**
     * Per word-end slot: when at least 1, the number of chars cut off instead of the whole match.
     */
    byte[] CrossMeanArray;
    /**
     * Set on a word end that longer words continue past; SegmentToString then keeps walking
     * instead of cutting there.
     */
    boolean[] PrefixFlagArray;
    boolean[] StopWordFlagArray;
    char[] LowerCharsIndex;
    char[] UpperCharsIndex;
    int _WordCount = 0;
    boolean IsLoad = false;

    /**
     * Any IOException from Load propagates, so no instance is returned.
     */
    public ShiboWordSegmentBase(String path) throws IOException{
    	Load(path);
    }
    
    /**
     * Every array stays null until Load runs.
     */
    public ShiboWordSegmentBase() {
    	
    }
    
	/**
	 * Loads only once per instance until Close. After two ints (array size, word count) each slot
	 * holds base, check and index ints, a cross-mean byte, a prefix boolean and a stop-word boolean:
	 * 14 bytes, big-endian as DataInputStream reads them.
	 */
	public void Load(String path) throws IOException {
        if (!IsLoad) {       
        	FileInputStream stream = new FileInputStream(path); 
        	BufferedInputStream buffered = new BufferedInputStream(stream); 
        	DataInputStream reader = new DataInputStream(buffered);
            try {
                // The slot count read first sizes every array before the per-slot records are
                // read.
                int size = reader.readInt();
                _WordCount = reader.readInt();
                this.BaseArray = new int[size];
                this.CheckArray = new int[size];
                this.PrefixFlagArray = new boolean[size];
                this.CrossMeanArray = new byte[size];
                this.StopWordFlagArray = new boolean[size];
                this.IndexArray = new int[size];
                for (int i = 0; i < size; i++) {
                    this.BaseArray[i] = reader.readInt();
                    this.CheckArray[i] = reader.readInt();
                    this.IndexArray[i] = reader.readInt();
                    this.CrossMeanArray[i] = reader.readByte();
                    this.PrefixFlagArray[i] = reader.readBoolean();
                    this.StopWordFlagArray[i] = reader.readBoolean();
                }
                // Set only after every record is read. If a read fails part way, IsLoad stays
                // false and a later Load reads the file again into fresh arrays.
                this.IsLoad = true;
            } finally {
                // Closing the DataInputStream also closes the buffered and file streams under it.
                reader.close();
                stream.close();
                buffered.close();
            }
            // Printed only after a successful read, because an exception leaves through the
            // finally block before this line.
            System.out.println("词库加载成功！");
          }
    }
    
    public void Close() {
    	// Clears the arrays and IsLoad, so a later Load on this instance reads the file again.
    	this.IsLoad = false;
    	this.BaseArray = null;
        this.CheckArray = null;
        this.IndexArray = null;
        this.SpeechArray = null;
        this.CrossMeanArray = null;
        this.PrefixFlagArray = null;
        this.StopWordFlagArray = null;
    }

  
    public boolean IsStopWord(int wordID) {
        // A negative ID is no stop word; any other is answered by the loaded StopWordFlagArray.
        if (wordID < 0) {
            return false;
        }
        return this.StopWordFlagArray[wordID];
    }
    
    /**
     * Walks the trie by raw char value, with no StartOffset, and writes each segment followed by
     * separator. Example: with "ab" a plain word and '/' as separator, "abc" gives "ab/c". When
     * ignoreCase is true the trie is walked on each char's lower-case form, and the output keeps
     * the sentence's own chars.
     */
    public String SegmentToString(char[] sentence, int index, int count, boolean ignoreCase, char separator) {
            // Each input char is written once, with at most one separator after it, so twice the
            // input length always fits.
            char[] ch =  new char[sentence.length * 2];
            int CurrentCharPos = 0;
            int pos = 0;
            int endPos = 0;
            int nextPos = 0;
            int len = index + count;
            int CurrentPos = index;
            int k = 0;
            int PrefixIndex = 0;
            // Length of a shorter, prefix-flagged word met on the way; 0 means none, and it is
            // reset at each start.
            int PrefixPos = -1;
            outer:
            while (CurrentPos < len) {
                for (k = 1, endPos = charCode(sentence[CurrentPos], ignoreCase), pos = this.BaseArray[endPos], PrefixPos = 0;;) {
                    if ((CurrentPos + k) < len) {
                    	//找到下一个点
                        nextPos = pos + charCode(sentence[CurrentPos + k], ignoreCase);
                        //找不到
                        if (this.CheckArray[nextPos]!= endPos) {
                            if (PrefixPos != 0) {
                            	//前缀匹配
                                for (int i = 0; i < PrefixPos; i++) {
                                    ch[CurrentCharPos + i] = sentence[CurrentPos + i];
                                }
                                ch[CurrentCharPos + PrefixPos] = separator;
                                CurrentCharPos += (PrefixPos + 1);
                                CurrentPos += PrefixPos;
                                break;
                            }
                            else {
                            	//找不到后异常处理
                                k++;
                                ch[CurrentCharPos] = sentence[CurrentPos];
                                ch[CurrentCharPos + 1] = separator;
                                CurrentCharPos += 2;
                                CurrentPos++;
                                break;
                            }
                        }
                        //找到了
                        else {
                            k++;
                            // A negative base marks a word end at nextPos, and its flags decide
                            // whether to cut here.
                            pos = this.BaseArray[nextPos];
                            //以往的词尾 ，且为最后一个词则归为词
                            if (pos < 0) {
                            	//不是前缀 
                                if (!this.PrefixFlagArray[nextPos]) {
                                	//有交集义项
                                    if (this.CrossMeanArray[nextPos] >= 1) {
                                        // Example: CrossMean 2 at the end of "abc" turns input
                                        // "abcd" into "ab" plus separator, and segmentation
                                        // resumes at 'c'.
                                        for (int i = 0; i < this.CrossMeanArray[nextPos]; i++) {
                                            ch[CurrentCharPos + i] = sentence[CurrentPos + i];
                                        }
                                        ch[CurrentCharPos + this.CrossMeanArray[nextPos]] = separator;
                                        CurrentCharPos += (this.CrossMeanArray[nextPos] + 1);
                                        CurrentPos += this.CrossMeanArray[nextPos];
                                    }
                                    else
                                    {
                                        // The whole k-char match becomes one segment. When it ends
                                        // at the last input char, the output ends with a
                                        // separator.
                                        for (int i = 0; i < k; i++)
                                        {
                                            ch[CurrentCharPos + i] = sentence[CurrentPos + i];
                                        }
                                        CurrentPos += k;
                                        ch[CurrentCharPos + k] = separator;
                                        CurrentCharPos += (k + 1);
                                    }
                                    break;
                                }
                                //有待转折的前缀 具体处理如下： 
                                //如从”新华”向下查询，到”ナ”时遇到前缀标志，保存番号类型，不做任何操作
                                //新华(药物=n)，新华(社团=nt)，新华成分 >_< 
                                else
                                {
                                	//转折点查看
                                    if ((CurrentPos + k) == len) {
                                        // At the end of input, a prefix-flagged word is cut as it
                                        // stands.
                                        for (int i = 0; i < k; i++) {
                                            ch[CurrentCharPos + i] = sentence[CurrentPos + i];
                                        }
                                        ch[CurrentCharPos + k] = separator;
                                        CurrentCharPos += (k + 1);                                        
                                        CurrentPos += k;
                                        break;
                                    }
                                    else
                                    {
                                        // Remembers this word's length and walks on from its
                                        // negated base to try for a longer word. Example: with
                                        // "ab" flagged and "abcd" a word, "abcx" gives "ab" and
                                        // "c", each followed by the separator, then "x".
                                        PrefixPos = k;
                                        PrefixIndex = this.IndexArray[endPos];
                                        pos = -pos;
                                        
                                        endPos = nextPos;
                                        continue;
                                    }
                                }
                            }
                            else
                            {
                                // Not a word end, and the input ends here, so the walk falls back
                                // to the remembered word or to the start char alone.
                                if ((CurrentPos + k) == len)
                                {
                                    if (PrefixPos != 0)
                                    {

                                        for (int i = 0; i < PrefixPos; i++)
                                        {
                                            ch[CurrentCharPos + i] = sentence[CurrentPos + i];
                                        }
                                        ch[CurrentCharPos + PrefixPos] = separator;
                                        CurrentCharPos += (PrefixPos + 1);
                                        CurrentPos += PrefixPos;
                                    }
                                    else
                                    {
                                        ch[CurrentCharPos] = sentence[CurrentPos];
                                        ch[CurrentCharPos + 1] = separator;
                                        CurrentCharPos += 2;
                                        CurrentPos++;
                                    }
                                    break;
                                }
                                
                                // Inner node with input left, so the walk steps down and reads the
                                // next char.
                                endPos = nextPos;
                            }
                        }
                    }
                    else
                    {
                        // Only the final char of the range gets here with k = 1; it is written
                        // without a separator and ends the whole scan.
                        if (k == 1)
                        {
                            if ((len - CurrentPos) > 0)
                            {
                                ch[CurrentCharPos] = sentence[CurrentPos];
                                CurrentCharPos++;
                            }
                            break outer;
                        }
                        break;
                    }
                }

                
            }
            // Only the filled part of the buffer is returned; a count of 0 gives an empty string.
            return new String(ch,0,CurrentCharPos);
    }

    /**
     * The char's value as the trie is walked: its lower-case form when ignoreCase.
     */
    private static int charCode(char c, boolean ignoreCase) {
        return ignoreCase ? Character.toLowerCase(c) : c;
    }
}
