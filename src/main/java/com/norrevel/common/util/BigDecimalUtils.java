/*
 * Number helpers built on BigDecimal: averaging a bean property over a list, reading a property as
 * BigDecimal, building a number of a field's type, dividing, computing relative change, and
 * parsing with truncation. Division results use DECIMAL_SCALE places with HALF_UP rounding. The
 * String and int overloads convert their inputs and delegate to the BigDecimal versions. Most
 * methods log a problem and return null instead of throwing.
 */
package com.norrevel.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.util.CollectionUtils;

/**
 * 小數點四捨五入至第八位數
 * 
 * 
 */
public class BigDecimalUtils {

    /**
     * Scale used by divide and by the two-argument average.
     */
    public static final int DECIMAL_SCALE = 8;
    private static final Log log = LogFactory.getLog(BigDecimalUtils.class);

    /**
     * 求集合中指定属性的平均值，空对象和空属性值不计入总和，但计入个数
     * 
     * @param datas
     * @param scale
     * @param propName
     */
    public static BigDecimal average(List datas, int scale, String propName) throws IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        BigDecimal total = BigDecimal.ZERO;
        // An empty or null list returns zero, which also avoids dividing by a zero size.
        if (CollectionUtils.isEmpty(datas)) {
            return total;
        }
        for (Object data : datas) {
            if (data == null) {
                continue;
            }
            Object propValue = PropertyUtils.getSimpleProperty(data, propName);
            if (propValue == null) {
                continue;
            }
            // Going through toString lets any property whose text BigDecimal can parse be summed;
            // other text throws NumberFormatException.
            total = total.add(new BigDecimal(propValue.toString()));
        }
        // The divisor is the full list size, nulls included: values 2, null, 4 give 6 / 3 = 2 at
        // the given scale.
        return total.divide(new BigDecimal(datas.size()), scale, RoundingMode.HALF_UP);
    }

    /**
     * 按目标属性的类型，用 String 构造方法创建对应的数字对象
     * 
     * @param srcNumber
     * @param targetFeild
     */
    public static Object createNumberInstance(BigDecimal srcNumber, Field targetFeild) throws InstantiationException,
            IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        if (srcNumber == null || targetFeild == null) {
            return null;
        }
        Object propValue = null;
        Class propType = targetFeild.getType();
        // These checks ask whether the field type can hold the wrapper, so a BigDecimal, Double or
        // Float field receives the full decimal text.
        if (propType.isAssignableFrom(BigDecimal.class) || propType.isAssignableFrom(Double.class)
                || propType.isAssignableFrom(Float.class)) {
            propValue = propType.getConstructor(String.class).newInstance(srcNumber.toString());
        } else if (propType.isAssignableFrom(Integer.class)) {
            // intValue drops the fraction, so 3.9 becomes an Integer of 3; every other type gets
            // the longValue text, also 3, through its String constructor.
            propValue = propType.getConstructor(String.class).newInstance(srcNumber.intValue() + "");
        } else {
            propValue = propType.getConstructor(String.class).newInstance(srcNumber.longValue() + "");
        }
        return propValue;
    }

    /**
     * 
     * @param datas
     *            : 数据集合
     * @param propName
     *            :属性名字,JavaBean.被求平均值的属性
     * @see 在使用该方法时(DECIMAL_SCALE)精度设定为 8
     */
    public static BigDecimal average(List datas, String propName) throws IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        return average(datas, DECIMAL_SCALE, propName);
    }

    public static BigDecimal getNumberPropValue(Object data, String propName) throws IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        if (data == null || StringUtils.isBlank(propName)) {
            return null;
        }
        Object propValue = PropertyUtils.getSimpleProperty(data, propName);
        if (propValue != null) {
            // Same conversion as average, but a missing value returns null rather than being
            // skipped.
            return new BigDecimal(propValue.toString());
        }
        return null;
    }

    public final static BigDecimal divide(int dividend, int divisor) {
        // Both ints go through their decimal text, so divide(1, 3) gives 0.33333333.
        return divide(dividend + "", divisor + "");
    }

    public final static BigDecimal divide(String dividend, String divisor) {
        try {
            return divide(new BigDecimal(dividend), new BigDecimal(divisor));
        } catch (Exception e) {
            log.error("can NOT divide from " + dividend + " to " + divisor, e);
            return null;
        }
    }

    /**
     * 
     * @param dividend
     * @param divisor
     * @see Rounding mode HALF_UP
     */
    public final static BigDecimal divide(BigDecimal dividend, BigDecimal divisor) {
        if (dividend == null || divisor == null) {
            log.warn("不能相除: dividend : " + dividend + ", divisor : " + divisor);
            return null;
        }

        try {
            // A zero divisor throws ArithmeticException here, which is logged and turned into
            // null.
            return dividend.divide(divisor, BigDecimalUtils.DECIMAL_SCALE, RoundingMode.HALF_UP);
        } catch (Exception e) {
            log.error("不能相除: dividend : " + dividend + ", divisor : " + divisor, e);
        }
        return null;
    }

    public final static BigDecimal calculateInc(int prev, int next) {
        return calculateInc(prev + "", next + "");
    }

    public final static BigDecimal calculateInc(String prev, String next) {
        try {
            return calculateInc(new BigDecimal(prev), new BigDecimal(next));
        } catch (Exception e) {
            log.error("BigDecimal@Exception : " + next + " / " + prev, e);
        }
        return null;
    }

    public final static BigDecimal calculateInc(BigDecimal prev, BigDecimal next) {
        if (prev == null || next == null) {
            log.warn("无法计算涨幅: prev : " + prev + ", next : " + next);
            return null;
        }

        // Change is measured against the size of prev. Prev 200 and next 150 give -50 / 200 =
        // -0.25, and prev -100 and next -50 give 50 / 100 = 0.5. A zero prev yields null through
        // divide.
        BigDecimal sub = next.subtract(prev);
        return divide(sub, prev.abs());
    }

    public final static BigDecimal getBigDecimal(String value) {
        if (StringUtils.isBlank(value)) {
            return null;
        }
        try {
            return new BigDecimal(value);
        } catch (Exception e) {
            log.error("can NOT convert to  BigDecimal by :" + value, e);
            return null;
        }
    }

    public final static BigDecimal getBigDecimal(String dividend, int scale) {
        if (StringUtils.isBlank(dividend))
            return null;
        try {
            BigDecimal value = new BigDecimal(dividend);
            // DOWN cuts toward zero without rounding: "3.789" at scale 2 gives 3.78 and "-3.789"
            // gives -3.78.
            BigDecimal result = value.setScale(scale, java.math.RoundingMode.DOWN);
            return result;
        } catch (Exception e) {
            log.error("can NOT get scale BigDecimal by the int scale " + scale, e);
            return null;
        }
    }

    public final static BigDecimal getBigDecimal(BigDecimal value, int scale) {
        if (value == null)
            return null;
        try {
            // Same truncation as the String overload, applied to an existing value.
            BigDecimal result = value.setScale(scale, java.math.RoundingMode.DOWN);
            return result;
        } catch (Exception e) {
            log.error("can NOT get scale BigDecimal by the int scale " + scale, e);
            return null;
        }
    }
}
