/*
 * Reflection helpers for calls by name: finding a method in an array by its name, and invoking it
 * with every reflective failure turned into a ServiceException.
 */
package com.norrevel.common.util;

import com.norrevel.common.exception.ServiceException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 反射方法工具类
 * 
 * 
 */
public class ReflectUtil {

    private static final Log log = LogFactory.getLog(ReflectUtil.class);

    /**
     * 反射获得方法
     * 
     * @param methods
     * @param name
     * @return
     * @throws NoSuchMethodError
     */
    public static Method getMethodByName(Method[] methods, String name) throws NoSuchMethodError {
        // Returns the first match in array order, so for an overloaded name the choice depends on
        // that order. No match throws NoSuchMethodError, which is an Error rather than an
        // Exception.
        for (Method method : methods) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        throw new NoSuchMethodError(name);
    }

    /**
     * 反射调用执行方法
     * 
     * @param method
     * @param targetObject
     * @param args
     * @return
     * @throws ServiceException
     */
    public static Object invoke(Method method, Object targetObject, Object[] args)
            throws ServiceException {
        try {
            return method.invoke(targetObject, args);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            log.error(e);
            throw new ServiceException(e);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            log.error(e);
            throw new ServiceException(e);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            log.error(e);
            // The exception thrown inside the called method becomes the cause, not the reflection
            // wrapper, so callers see the real failure.
            throw new ServiceException(e.getTargetException());
        }
    }
}
