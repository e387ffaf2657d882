/*
 * Indexes a list of objects by the first interface that each object's class declares, so the
 * static getBean can return the object stored for a given interface. setBeanList must run before
 * getBean, and each call rebuilds the static map from scratch. A later bean with the same first
 * interface replaces an earlier one.
 */
package com.norrevel.common.factory;

import com.norrevel.common.util.MyListUtil;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.CollectionUtils;

public class InterfaceBeanFactory {

    private static final Log log = LogFactory.getLog(InterfaceBeanFactory.class);

    private static Map<Type, Object> beanMap;

    @SuppressWarnings("unchecked")
    public void setBeanList(List<Object> beanList) {
        beanList = MyListUtil.removeAllNullValue(beanList);
        // An empty list is only logged, and the method carries on.
        if (CollectionUtils.isEmpty(beanList)) {
            log.info("empty bean list!!");
        }
        beanMap = new HashMap<Type, Object>();
        for (Object bean : beanList) {
            // Only interfaces that the class itself declares are seen, not those of its
            // superclasses. A generic interface comes back as a parameterized type, which is not
            // equal to the plain Class key passed to getBean.
            Type[] interfaces = bean.getClass().getGenericInterfaces();
            // Only logs here; a bean with several interfaces is still stored under the first, and
            // one with none is left out.
            if (null == interfaces || 1 != interfaces.length || null == interfaces[0]) {
                log.info("no unique interface of impl bean class=" + bean.getClass() + ",   interfaces="
                        + Arrays.toString(interfaces));
            }
            if (interfaces.length > 0) {
                beanMap.put(interfaces[0], bean);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getBean(Class<T> interfaceClass) {
        return (T) beanMap.get(interfaceClass);
    }
}
