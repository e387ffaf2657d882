/*
 * Extracts text from regular-expression matches: group 1 of every match, group 1 of the first few
 * matches, or every group of the first match. Each call compiles its pattern with DOTALL, so .
 * also matches line breaks. Any error, such as a bad pattern or a missing group 1, is logged, and
 * whatever was collected so far is returned.
 */
package com.norrevel.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RegexUtil {
    private static final Log log = LogFactory.getLog(RegexUtil.class);
   
    /**
     * 用正则表达式取内容,,取每次匹配中第一个()里面的内容
     * 
     * @param rex
     * @param str
     * @return
     */
    public static List<String> getMessage(String rex, CharSequence str) {
        List<String> result = new ArrayList<String>();
        try {
            // 匹配的模式
            Pattern p = Pattern.compile(rex, Pattern.DOTALL);
            Matcher match = p.matcher(str);
            // The pattern "id=(\d+)" on "id=1 id=2" yields ["1", "2"].
            while (match.find()) {
                result.add(match.group(1));
            }
        } catch (Exception e) {
            log.error("正则匹配出错！正则字符串:" + rex + ",匹配字符串：" + str, e);
        }

        return result;
    }

    public static String getMessageAsString(String rex, CharSequence str) {
        List<String> matchResult = getMessage(rex, str);
        // No match gives an empty string rather than null.
        if (CollectionUtils.isEmpty(matchResult))
            return "";
        return matchResult.get(0);
    }
    
    /**
     * 用正则表达式取内容,,取第一次匹配中所有()里面的内容
     * 
     * @param rex
     * @param str
     * @return
     */
    public static List<String> getMessageForMutilGroup(String rex, CharSequence str) {
        List<String> result = new ArrayList<String>();
        try {
            // 匹配的模式
            Pattern p = Pattern.compile(rex, Pattern.DOTALL);
            Matcher match = p.matcher(str);
            if (match.find()) {
                // The pattern "(\w+)@(\w+)" on "a@b c@d" yields ["a", "b"]; a group that took no
                // part in the match adds null.
                for (int i = 0; i < match.groupCount(); i++) {
                    result.add(i, match.group(i + 1));
                }
            }
        } catch (Exception e) {
            log.error("正则匹配出错！正则字符串:" + rex + ",匹配字符串：" + str, e);
        }
        return result;
    }
    /**
     * 用正则表达式取内容,,取最多 maxValueNumber 次匹配中第一个()里面的内容
     * 
     * @param rex
     * @param str
     * @param maxValueNumber
     * @return
     */
    public static List<String> getMessage(String rex, CharSequence str, int maxValueNumber) {
        List<String> result = new ArrayList<String>();
        try {
            // 匹配的模式
            Pattern p = Pattern.compile(rex, Pattern.DOTALL);
            Matcher match = p.matcher(str);
            // Each of the maxValueNumber rounds calls find once and adds only on a hit, so the
            // list never exceeds maxValueNumber, and zero or less gives an empty list.
            for (int i = 0; i < maxValueNumber; i++) {
                if (match.find()) {
                    result.add(match.group(1));
                }
            }
        } catch (Exception e) {
            log.error("正则匹配出错！正则字符串:" + rex + ",匹配字符串：" + str, e);
        }

        return result;
    }
}
