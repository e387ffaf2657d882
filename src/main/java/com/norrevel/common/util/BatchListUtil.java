/*
 * Runs a service method over a large list one page at a time through reflection, either collecting
 * the lists the pages return or just calling a write method per page. The public entry points all
 * funnel into doBatch. It looks up the method by name once through ReflectUtil, asks
 * MyListUtil.getPageList for page 1, 2, 3 and so on, and invokes the method with the page as its
 * first argument. Any failure stops the run and surfaces as a ServiceException.
 */
package com.norrevel.common.util;

import com.norrevel.common.exception.ServiceException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BatchListUtil {
    private static final Log log = LogFactory.getLog(BatchListUtil.class);

    /**
     * Default pause in milliseconds after each write batch; zero means no pause.
     */
    private static final long defaultCudSleepTime = 0L;

    /**
     * service 执行查询batch操作
     * 
     * @param methodName
     *            执行getList方法的名字
     */
    public static <P> List serviceBatchGetList(Object service, String methodName, int batchSize, List<P> allList,
            Object[] otherParams) throws ServiceException {
        return doBatch(true, service, methodName, batchSize, defaultCudSleepTime, allList, otherParams);
    }

    /**
     * service 分批执行查询或增删改操作
     * 
     * @param isSelect
     *            是否为查询操作
     */

    private static <P> List doBatch(boolean isSelect, Object service, String methodName, int batchSize,
            long cudSleepTime, List<P> allList, Object[] otherParams) throws ServiceException {
        if (CollectionUtils.isEmpty(allList)) {
            return new ArrayList();
        }
        // getMethods sees only public methods, and the first one named methodName is used, so an
        // overloaded name picks whichever comes first.
        Method[] methods = service.getClass().getMethods();
        Method method = ReflectUtil.getMethodByName(methods, methodName);
        List result = new ArrayList();
        int pageNum = 0;
        // Ends only when getPageList returns an empty page, or a call fails or its sleep is
        // interrupted.
        while (true) {
            pageNum++;
            List<P> pageList = MyListUtil.getPageList(allList, pageNum, batchSize);
            if (CollectionUtils.isEmpty(pageList)) {
                return result;
            }
            // The page is always the first argument and otherParams follow, so with otherParams
            // {p1, p2} each call is method(page, p1, p2).
            Object[] args = { pageList };
            if (!ArrayUtils.isEmpty(otherParams)) {
                args = ArrayUtils.addAll(args, otherParams);
            }
            try {

                if (isSelect) {
                    List resultPage = (List) ReflectUtil.invoke(method, service, args);
                    // A null page result is skipped; pageNum is already advanced, so the loop
                    // moves on to the next page.
                    if (null == resultPage) {
                        continue;
                    }
                    result.addAll(resultPage);
                } else {
                    ReflectUtil.invoke(method, service, args);
                    if (cudSleepTime > 0) {
                        log.info(service.getClass().getSimpleName() + " " + methodName + " sleep " + cudSleepTime);
                        try {
                            Thread.sleep(cudSleepTime);
                        } catch (InterruptedException e) {
                            // An interrupted sleep keeps the interrupt and stops the batches, like a
                            // failed call.
                            Thread.currentThread().interrupt();
                            throw e;
                        }
                    }
                }
            } catch (Exception e) {
                log.error(service.getClass().getSimpleName() + " " + methodName + "params :" + pageList, e);
                log.error("已成功处理条数：" + result.size() + "; 未处理条数：" + (allList.size() - result.size()));
                e.printStackTrace();
                throw new ServiceException(e);
            }
        }
    }

    /**
     * Write variant with no pause; the returned list stays empty because only the select branch
     * adds to result.
     */
    public static <P> List serviceBatchCUDList(Object service, String methodName, int batchSize, List<P> allList,
            Object[] otherParams) throws ServiceException {
        return doBatch(false, service, methodName, batchSize, defaultCudSleepTime, allList, otherParams);
    }

    /**
     * 对于特定的操作需要Sleep一段时间的情况使用此方法
     * 
     * @param sleepTime
     *            每批操作之后 sleep 的毫秒数
     */
    public static <P> List serviceBatchCUDList(Object service, String methodName, int batchSize, List<P> allList,
            Object[] otherParams, Long sleepTime) throws ServiceException {
        // The Long is unboxed here, so a null sleepTime throws NullPointerException before any
        // batch runs.
        return doBatch(false, service, methodName, batchSize, sleepTime, allList, otherParams);
    }

}
