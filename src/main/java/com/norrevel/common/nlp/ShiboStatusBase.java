/*
 * Builds a double-array trie from word/value pairs and answers lookups on it. Compile sorts the
 * pairs and runs the build in a fixed order: ProcessOffset finds the char range, InsertInit
 * reserves a block of root slots, Insert places the child set of every prefix, ReversedBase marks
 * word ends with negative bases and stores each word's Value in IndexArray, and TrimExcess shrinks
 * the arrays and drops UsedArray. While _IsOffset is set, slots count from StartOffset; otherwise
 * they use raw char codes. Contains, Match, MatchFirst and GetDomainFromUri read only BaseArray,
 * CheckArray and the offsets, so they need a finished Compile.
 */
package com.norrevel.common.nlp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** 泛型 待开发完成*/
public class ShiboStatusBase<T> {
	
	final int LowerCharDeffer;
    /**
     * Filled by ProcessOffset for each char of every word, and also for the code 32 below a
     * lower-case char or 32 above an upper-case one (LowerCharDeffer).
     */
    boolean[] CharsArise;

    /**
     * Collections.sort reorders the caller's own list. SearchNextChars depends on this order,
     * because it scans forward from a word for the words that share its prefix. The sorted list is
     * then copied into _words, which every build step reads.
     */
    public void Compile(List<CharArrayTValue> pair)
    {
    	//转换成数组 
    	CharArrayTValue[] array=new CharArrayTValue[pair.size()];
    	Collections.sort(pair);
    	pair.toArray(array);
    	this._words =array;
    	InternalCompile();
    }
    
    public ShiboStatusBase() {
    	LowerCharDeffer=32;
    	CharsArise = new boolean[Character.MAX_VALUE + 1];
    }
    
    void InternalCompile() {
        // Keys are prefixes whose children are already placed, so each prefix is placed once, from
        // the first word that has it. A second Insert for the same prefix would find its own
        // children in the way, pick a new base and leave those children unreachable.
        HashMap<String, Boolean> HaveProcess = new HashMap<String, Boolean>();
        ProcessOffset();
        InsertInit();
        for (int i = 0; i < this._words.length; i++) {
            char [] s = this._words[i].Word;
            if (s.length > 1) {
                // Prefix lengths rise in order and stop one short of the word. The node for
                // s[0..j-1] is therefore placed before Insert walks through it, and the word's
                // last char becomes a child of its longest prefix.
                for (int j = 1; j < s.length; j++) {
                    String prefix = new String(s, 0, j);
                    if (!HaveProcess.containsKey(prefix)) {
                        Character[] li = SearchNextChars(this._words, this._words[i].Word, i, j);
                        Insert(s, j, li);
                        HaveProcess.put(prefix, true);
                    }
                }
            }
        }
        // ReversedBase must follow every Insert, because Insert walks bases it expects to be
        // non-negative. TrimExcess goes last because it reads UsedArray and then sets it to null.
        ReversedBase();
        TrimExcess();
        HaveProcess.clear();
        HaveProcess = null;
    }
    
    CharArrayTValue[] _words;
    private void Clear() {
        this._words = null;
    }

    boolean _CanChange = true;
    private int ArrayLength() {
        int n = 0;
        for (int i = 0; i < this._words.length; i++) {
            n += this._words[i].Word.length;
        }
        return n;
    }

    /**
     * The child with char offset c of a slot sits at that slot's base + c. A word end holds its
     * base negated, or its own slot negated when it has no children.
     */
    int[] BaseArray;
    /**
     * Holds the parent slot; a lookup takes a step only when this equals the slot it came from.
     */
    int[] CheckArray;
    boolean[] UsedArray;

    /**
     * Returns the highest used slot plus one, or 1 when no slot is used. It reads UsedArray, so it
     * works only during a build, before TrimExcess.
     */
    public int GetMaxArrayLength() {
        int end = 0;
        for (int i = 0; i < this.UsedArray.length; i++) {
            if (this.UsedArray[i])
            {
                end = i;
            }
        }
        return end + 1;
    }

    private void TrimExcess() {
        if (this._IsOffset) {
            // Keeps 0xffff slots past the last used one, so a base plus the offset of any char in
            // range lands inside the array; copyOf also grows an array that was shorter. Example:
            // last used slot 99 gives 100 + 65535 = 65635 slots.
            int size = GetMaxArrayLength() + 0xffff;
            this.BaseArray = Arrays.copyOf(this.BaseArray, size);
            this.CheckArray = Arrays.copyOf(this.CheckArray, size);
            this.UsedArray = null;
        }
        else {
            int size = 0;
            // Here the pad grows with SpanOffset but never past the current length. ProcessOffset
            // does not set SpanOffset in this mode.
            if (this.SpanOffset <= 0xff) {
                size = GetMaxArrayLength() + 0xff;
                if (size > this.BaseArray.length) {
                    size = this.BaseArray.length;
                }
            }
            else if (this.SpanOffset <= 0xffff) {
                size = GetMaxArrayLength() + 0xffff;
                if (size > this.BaseArray.length) {
                    size = this.BaseArray.length;
                }
            }
            else {
                size = GetMaxArrayLength() + this.SpanOffset;
                if (size > this.BaseArray.length) {
                    size = this.BaseArray.length;
                }
            }

            this.BaseArray = Arrays.copyOf(this.BaseArray, size);
            this.CheckArray = Arrays.copyOf(this.CheckArray, size);
            this.UsedArray = null;
        }
    }

    /**
     * Outside offset mode these keep 0 and Character.MAX_VALUE, so InRange accepts every char and
     * offsets equal raw codes.
     */
    int StartOffset = 0;
    int EndOffset = Character.MAX_VALUE;
    int SpanOffset;
    char[] LowerCharsIndex;
    void ProcessOffset() {
        if (this._IsOffset) {
            int min = Character.MAX_VALUE;
            int max = 0x0000;
            for (int i = 0; i < this._words.length; i++) {
            	//遍历每个字符 
                for (int j = 0; j < this._words[i].Word.length; j++) {
                    if (Character.isLowerCase(this._words[i].Word[j])) {
                        this.CharsArise[this._words[i].Word[j]] = true;
                        this.CharsArise[this._words[i].Word[j] - LowerCharDeffer] = true;
                    }
                    else if (Character.isUpperCase(this._words[i].Word[j])) {
                        this.CharsArise[this._words[i].Word[j]] = true;
                        this.CharsArise[this._words[i].Word[j] + LowerCharDeffer] = true;
                    }
                    else {
                        this.CharsArise[this._words[i].Word[j]] = true;
                    }
                    
                    if (this._words[i].Word[j] < min) {
                        min = this._words[i].Word[j];
                    }
                    if (this._words[i].Word[j] > max) {
                        max = this._words[i].Word[j];
                    }
                }
            }
            this.EndOffset = max;
            this.StartOffset = min;
            // Example: words "ab" and "ca" give StartOffset 97, EndOffset 99 and SpanOffset 3.
            // With no chars at all, min stays Character.MAX_VALUE and max stays 0, so SpanOffset
            // comes out negative.
            this.SpanOffset = this.EndOffset - this.StartOffset + 1;
        }
        else {
            for (int i = 0; i < this._words.length; i++) {
                for (int j = 0; j < this._words[i].Word.length; j++) {
                    if (Character.isLowerCase(this._words[i].Word[j])) {
                        this.CharsArise[this._words[i].Word[j]] = true;
                        this.CharsArise[this._words[i].Word[j] - LowerCharDeffer] = true;
                    }
                    else if (Character.isUpperCase(this._words[i].Word[j])) {
                        this.CharsArise[this._words[i].Word[j]] = true;
                        this.CharsArise[this._words[i].Word[j] + LowerCharDeffer] = true;
                    }
                    else {
                        this.CharsArise[this._words[i].Word[j]] = true;
                    }
                }
            }
        }
    }

    int _CollisionStepCount = 1;
    boolean _IsReverse = false;
    /**
     * 
     * @param list 已排序的词列表
     * @param word 当前词
     * @param pos 当前位置
     * @param len 当前位移长度
     * @return 下一个字符 ..
     */
    private Character[] SearchNextChars(CharArrayTValue[] list, char[] word, int pos, int len) {
    	List<Character> charlist = new ArrayList<Character> ();
        
        //计算能够适配pos 和 len的首个词位置
        int index = pos;
        //逐个比较当前词与前词的第k个字, 定位可适配的首个词位置
        for (int k = 0; (index < list.length) && (k < len) && (list[index].Word.length > k); ) {
            if (list[index].Word[k] <= word[k]) {
                if (list[index].Word[k] == word[k]) {
                    k++;
                    if (list[index].Word.length == k) {
                        index++;
                    }
                }
                else {
                    index++;
                }
            }
            else if (list[index].Word[k] > word[k]) {
                break;
            }
        }
        
        // Collects the distinct chars at position len from the word at pos and the words after it.
        // It stops at the first word no longer than len, or at the first word whose char at len-1
        // differs. Only that one char is compared, not the whole prefix, so the result rests on
        // the order Compile sorted into. Example: from "ab" with len 1 over "ab", "abd", "ac" it
        // gives b, c.
        for (int i = pos; (i < list.length) && (list[i].Word.length > len) && ((list[i].Word[len - 1] == list[pos].Word[len - 1]) && 
            (list[i].Word.length > len)); i++) {
        	
            if (!charlist.contains(list[i].Word[len])) {
                charlist.add(list[i].Word[len]);
            }            
        }
        Character[] array=new Character[charlist.size()];
        charlist.toArray(array);
        return array;
            
    }

    
    /**
     * 
     * 功能描述：插入词
     * @param s 当前词
     * @param len 当前前缀长度
     * @param charList 当前词的后序字符
     */
    private void Insert(char[] s, int len, Character[] charList) {
        // Walks the prefix s[0..len-1] from the root, then looks for one base at which every char
        // in charList lands on a free slot. It places those children there, with the prefix's slot
        // as their check.
        if (this._IsOffset) {
            int pos = 0x00;
            int endPos = 0;
            int childSlot = 0;
            // After this walk, endPos is the prefix's own slot and pos is its current base.
            for (int i = 0; i < len; i++) {
                endPos = pos + s[i] - this.StartOffset;         
                // 用来指向下一个location ， 注意pos[为上一个位置]经过基数一次跳跃后而得到的结果和第二个跳跃的结果相比较而已
                pos = this.BaseArray[endPos];
            }
            // 判断空间是都存在被占用的情况
            if (pos == 0) {
                // A base of 0 means the node has no children yet, since every child is placed with
                // base 0.
                pos = this.SpanOffset;//初始化空间
            }
            // 基数相同 否则需要寻换下一个base
            int i = 0;
            // Each collision moves the base on by _CollisionStepCount and restarts from the first
            // child, so the loop ends only when all children fit at one base.
            for (; i < charList.length; ) {
                childSlot = (pos + charList[i] - this.StartOffset);

                i++;
                /**
                 * 定位pos:  判断当前格是否empty，如果不是再尝试下一跳 ，效果如果：
                 *   p*t        p t
                 *    5        1 4============ A
                 * */          
                while (childSlot >= this.UsedArray.length) {
                    // Doubling repeats until the candidate slot exists; new slots come out free,
                    // with base and check 0.
                    Resize(this.UsedArray.length * 2);
                }
                if (this.UsedArray[childSlot])
                {
                    pos += _CollisionStepCount;
                    i = 0;
                }
            }
            
            if (i == charList.length) { // 找到可用的base值            
                // Example with chars a to c (SpanOffset 3, root bases 3, 2, 1) and prefix "a" with
                // children [b]: pos is Base[0] = 3, and slot 3 + 1 = 4 is free. So Base[0] stays
                // 3, and slot 4 is marked used with check 0 and base 0.
                this.BaseArray[endPos] = pos;   //循环结束后保留pos 为当前使用并在使用的最后一个
               
                //设置check备选
                for (i = 0; i < charList.length; i++) {
                	// 结导出
                    childSlot = (pos +(charList[i] - this.StartOffset));
                    //设置状态为占用
                    this.UsedArray[childSlot] = true;
                    //标定其母节点位置
                    this.CheckArray[childSlot] = endPos;
                    //设置叶子值
                    this.BaseArray[childSlot] =0x00;
                }
            }
        }
        else
        {
            // The same placement, with raw char codes as offsets. For a childless node the first
            // base tried is 0xffff, the slot just past InsertInit's root block.
            int pos = 0x00;
            int endPos = 0;
            int childSlot = 0;
            for (int i = 0; i < len; i++)
            {
                endPos = pos + s[i];
                pos = this.BaseArray[endPos];
            }
            if (pos == 0)
            {
                pos = 0xffff;
            }
            int i = 0;
            for (; i < charList.length; )
            {
                childSlot = (pos + charList[i]);

                i++;
                while (childSlot >= this.UsedArray.length)
                {
                    Resize(this.UsedArray.length * 2);                          
                }
                if (this.UsedArray[childSlot])
                {
                    pos += _CollisionStepCount;
                    i = 0;
                }
            }
            if (i == charList.length)
            {
                this.BaseArray[endPos] = pos;

                for (i = 0; i < charList.length; i++)
                {
                    childSlot = (pos + charList[i]);
                    this.UsedArray[childSlot] = true;
                    this.CheckArray[childSlot] = endPos;
                    this.BaseArray[childSlot] = 0x00;
                }
            }
        }
    }

   
    /**
     * 
     * 功能描述：将BASE、CHECK和UsedArray调整为指定长度
     */
    private void Resize(int size) {    	
        // Arrays.copyOf pads with 0 and false, so grown slots are free and have no base or check;
        // the three arrays always keep one length.
        this.BaseArray = Arrays.copyOf(this.BaseArray, size);
        this.CheckArray = Arrays.copyOf(this.CheckArray, size);
        this.UsedArray = Arrays.copyOf(this.UsedArray, size);
    }

    String[] IndexArray;
    /**
     * Walks each word of two or more chars through the finished trie and negates its last slot's
     * base, using the slot itself when it has no children, so every such word end is negative.
     * IndexArray gets the word's Value at that slot; a word listed twice keeps the Value of its
     * later entry.
     */
    private void ReversedBase() {
       if (this._IsOffset) {
            this.IndexArray = new String[this.BaseArray.length];
            int pos = 0;
            int endPos = 0;
            for (int i = 0; i < this._words.length; i++) { // 遍历每个单词 
                if (this._words[i].Word.length > 1) {
                    pos = 0x00;
                    
                    //计算每个单词每个字符的存放位置 末尾的endPos即为单词起始偏移量
                    for (int j = 0; j < this._words[i].Word.length; j++) { //遍历单词里的每个字符 
    					//寻找基数  ，每次寻找是下一次的开始位置
                        endPos = this._words[i].Word[j] + pos - this.StartOffset;

                        pos = this.BaseArray[endPos];

                        if (pos < 0) // 根据负数，说明有词语占用此base，则取响应的正数值，为下次循环做参考。
                        {
                            pos = Math.abs(pos);                         
                        }
                        else if ((pos == 0) && (j == (this._words[i].Word.length - 1))) {
                            // A leaf slot lies past the root block, so its negated slot number is
                            // never 0.
                            pos = endPos;
                        }
                    }
                }
                if (this._words[i].Word.length > 1) {
                	//表明单词结束，并关联关联偏移量
                	this.BaseArray[endPos] = -pos;
                    this.IndexArray[endPos] = this._words[i].Value;
            
                }
                else {
                    // A one-char word gets only its Value at its root slot; that slot's base keeps
                    // the positive value InsertInit gave it.
                    this.IndexArray[this._words[i].Word[0] - this.StartOffset] = this._words[i].Value;
                }
            }
        }
        else
        {
            this.IndexArray = new String[this.BaseArray.length];
            int pos = 0;
            int endPos = 0;
            for (int i = 0; i < this._words.length; i++)
            {
                if (this._words[i].Word.length > 1)
                {
                    pos = 0x00;
                    for (int j = 0; j < this._words[i].Word.length; j++)
                    {
                        endPos = this._words[i].Word[j] + pos;
                        pos = this.BaseArray[endPos];
                        if (pos < 0)
                        {
                            pos = Math.abs(pos);
                        }
                        else if ((pos == 0) && (j == (this._words[i].Word.length - 1)))
                        {
                            pos = endPos;
                        }
                    }
                }

                if (this._words[i].Word.length > 1)
                {
                    this.BaseArray[endPos] = -pos;
                    this.IndexArray[endPos] = this._words[i].Value;
                }
                else
                {
                    this.IndexArray[this._words[i].Word[0]] = this._words[i].Value;
                }
            }
        }
    }

 
    /**
     * 生成BASE 和 CHECK 和UserArray
     */
    private void InsertInit() {
        // Reserves the root block: slot i stands for the char with offset i and is marked used so
        // no child can take it. Insert grows the arrays from twice the block size as needed.
        if (this._IsOffset) {
        	
            int length = this.SpanOffset * 2;
            this.BaseArray = new int[length];
            this.CheckArray = new int[length];
            this.UsedArray = new boolean[length];
            for (int i = 0; i < this.SpanOffset; i++)
            {
                // Example: SpanOffset 3 gives bases 3, 2, 1, so a child with offset c under root
                // offset i is first tried at 3 - i + c.
                this.BaseArray[i] = this.SpanOffset - i;
                this.UsedArray[i] = true;
            }
        }
        else
        {
            // Raw-code mode reserves slots 0 to 0xfffe the same way, with base 0xffff - i.
            int length = 0x1fffe;
            this.BaseArray = new int[length];
            this.CheckArray = new int[length];
            this.UsedArray = new boolean[length];
            for (int i = 0; i < 0xffff; i++)
            {
                this.BaseArray[i] = 0xffff - i;
                this.UsedArray[i] = true;
            }
        }
    }

  
    /**
     * @param sentence 字符数组 
     * @return 匹配的点
     */
    public Point MatchFirst(char[] sentence, int index, int count, int length)
    {
        // Finds the first word that starts at a '.' within sentence[index, index+count). It walks
        // each such '.' down the trie and returns start and length at the first negative base.
        Point point = new Point();
        int pos = 0;
        int endPos = 0;
        int nextPos = 0;
        int len = count + index;
        int CurrentPos = index;
        int k = 1;
        while (CurrentPos < len)
        {
        	//词语开始判断
        	if( sentence[CurrentPos]!='.' || !InRange('.')) {
        		CurrentPos++;
        		continue;
        	}
            for (k = 1, endPos = sentence[CurrentPos] - this.StartOffset,
                pos = this.BaseArray[endPos];
                CurrentPos + k < len;)
            {
                nextPos = pos + sentence[CurrentPos + k] - this.StartOffset;
                // InRange is tested first, so an out-of-range char never indexes CheckArray.
                if (InRange(sentence[CurrentPos + k]) && this.CheckArray[nextPos] == endPos)  //是否已被占用
                {
                	k++;
                    pos = this.BaseArray[nextPos];
                    if (pos < 0)   //找到匹配项
                    {                           
                        point.startPos = CurrentPos;
                        point.count = k;
                        return point;
                    }
                    else
                    {
                        // If the input ends inside a word, k is reset to 1, so the check after the
                        // loop returns null and no later '.' is tried.
                        if ((CurrentPos + k) == len) {
                        	k = 1;
                        	break;
                        }
                        endPos = nextPos;
                    }
                }
                else
                {
                    // With no child here, k goes past 1, so the outer loop resumes at the next
                    // position.
                    k++;
                    CurrentPos++;
                    break;
                }
            }
            if (k == 1)
            {
                return null;//没有找到合适的偏移。
            }
        }

        return null;
    }

    /**
     * 
     * 功能描述：判断是否包含给定的词
     */
    
    public boolean Contains(char[] key) {
        return Contains(key, 0x00, key.length);
    }

    /**
     * Returns true only if key[index, index+count) as a whole is a word; a missing child, an end
     * short of a word end, or a one-char key gives false. Example: with "ab" and "abc" compiled,
     * "abc" passes the negative mark at "ab", flips it and reaches the mark at "c".
     */
    public boolean Contains(char[] key, int index, int count) {
        int pos = 0;
        int endPos = 0;
        int nextPos = 0;
        int len = count + index;
        int k=0;
        for (int CurrentPos = index; CurrentPos < len; ) {           
            if (!InRange(key[CurrentPos])) {
                return false;
            }
            for (k = 1, endPos = key[CurrentPos] - this.StartOffset, pos = this.BaseArray[endPos];;) {
               
                if ((CurrentPos + k) < len) {                    
                    nextPos = pos + key[CurrentPos + k] - this.StartOffset;
                    if (InRange(key[CurrentPos + k]) && this.CheckArray[nextPos] == endPos) {
                    	k++;
                        pos = this.BaseArray[nextPos];
                        if (pos < 0) {
                            if ((CurrentPos + k) == len)
                                return true;
                            // A shorter word ends here; its negated base is the offset to walk on.
                            pos = -pos;
                        }
                        else {
                            if ((CurrentPos + k) == len)
                                return false;
                        }                                     
                        endPos = nextPos;
                    }
                    else {
                        return false;
                    }
            
                }
                else
                {
                    // k is still 1 only for a one-char key, which is never reported as contained.
                    if (k == 1) {
                        return false;
                    }
                    break;
                }
            }
        }
        return false;
    }

    public String Match(char[] key) {
        return Match(key, 0x00, key.length);
    }

    /**
     * Returns the first substring of two or more chars that ends at a word end. It tries start
     * positions in turn, skips chars out of range, and stops at the shortest word from that start.
     */
    public String Match(char[] key, int index, int count) {
        int pos = 0;
        int endPos = 0;
        int nextPos = 0;
        int len = count + index;
        int CurrentPos = index;
        int k = 1;
        while (CurrentPos < len)
        {
            if (!InRange(key[CurrentPos])) {
                CurrentPos++;
                continue;
            }
            for (k = 1, endPos = key[CurrentPos] - this.StartOffset, pos = this.BaseArray[endPos]; CurrentPos + k < len;)
            {
                nextPos = pos + key[CurrentPos + k] - this.StartOffset;
                if (InRange(key[CurrentPos + k]) && this.CheckArray[nextPos] == endPos)
                {
                    k++;
                    pos = this.BaseArray[nextPos];
                    if (pos < 0)
                    {
                        return new String(key, CurrentPos, k);
                    }
                    else
                    {
                        // If a word is still open at the end of input, the method returns null
                        // without trying later starts.
                        if ((CurrentPos + k) == len) {
                        	k = 1;
                        	break;
                        }
                        endPos = nextPos;
                    }
                }
                else
                {
                    k++;
                    CurrentPos++;
                    break;
                }
            }
            if (k == 1)
            {
                return null;
            }
        }

        return null;
    }

    /**
     * Build steps branch on this flag; lookups see only the offsets it leads to.
     */
    boolean _IsOffset = true;

    /**
     * Only a char from StartOffset to EndOffset has a root slot; any other is in no word.
     */
    private boolean InRange(char c) {
        return c >= this.StartOffset && c <= this.EndOffset;
    }

    /**
     * Skips the first 7 chars, finds the first '.'-started word with MatchFirst, and returns the
     * text from just after the nearest earlier '.' up to the match, without the match's last char.
     * Input under 11 chars, or with no match, gives null.
     */
    public String GetDomainFromUri(String url) {
        if (url.length() >= 11)
        {
            int length = 0;
            // If there is no '/' from index 9 on, a '/' is appended, so a match can end on it.
            if (url.indexOf('/', 9) == -1)
            {
                url = url + "/";
            }
            Point point = MatchFirst(url.toCharArray(), 7, url.length() - 7, length);
            if (point != null)
            {
                int p = url.lastIndexOf('.', point.startPos - 1);
                if (p != -1)
                {
                    // Example: with only ".zz/" compiled, "aaa.aaaqqqq.zz" gets '/' appended, the
                    // match is at 11 with count 4, the earlier '.' is at 3, and substring(4, 14)
                    // gives "aaaqqqq.zz".
                    return url.substring(p + 1, point.startPos - 1 + point.count);
                }
                else
                {
                    // With no '.' before the match, the text starts after the last '/' before it,
                    // or at 0, since lastIndexOf then gives -1.
                    return url.substring(url.lastIndexOf('/', point.startPos - 1) + 1, point.startPos + point.count - 1);
                }

            }
        }
        return null;
    }

  

}
