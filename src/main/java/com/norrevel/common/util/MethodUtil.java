/*
 * Calls a method by name through commons-beanutils and retries after failures, pausing between
 * tries.
 */
package com.norrevel.common.util;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MethodUtil {

    private static final Log log = LogFactory.getLog(MethodUtil.class);

    /**
     * 连续访问某个接口时，由于频率较高，被人的限制访问，提供此方法，来处理被限制访问的情况
     * 如果调用失败，此方法会休息30秒后重试，最多尝试10次。
     * @param target
     * @param methodName
     * @param args
     * @return 方法的返回值，全部失败时返回 null
     */
    public static Object invokeMethod(Object target, String methodName, Object[] args) {
        Object ret = null;
        int times = 0;
        int maxTimes = 10;
        // Up to 10 attempts are made. Every failure, including the last, is followed by a
        // 30-second sleep, so a call that always fails takes about 300 seconds before null is
        // returned.
        while (times++ < maxTimes) {
            try {
                ret = MethodUtils.invokeMethod(target, methodName, args);
                return ret;
            }
            catch (Exception e) {
                log.error("target : " + target + "; methodName : " + methodName + "; args : "
                        + ArrayUtils.toString(args), e);
                log.info("try again : " + times);
                ThreadUtil.sleep(30000);
            }
        }
        log.error("try " + maxTimes + " times, we will give up.");
        // Reached only after all attempts failed, so ret is still null; a method that returns null
        // on success looks the same to the caller.
        return ret;
    }
}
