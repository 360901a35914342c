/*
 * Performs null-tolerant arithmetic on Numbers through BigDecimal values built from
 * Double.toString, so each operand uses its shortest decimal text rather than its exact binary
 * value. A null operand makes the result null, and a null or negative scale falls back to
 * DEF_DIV_SCALE. Results come back as Double, so they can again carry binary rounding once
 * converted.
 */
package com.talvonia.tryshopping.util;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * *类描述：double运算
 */
public class DoubleUtil implements Serializable {
    private static final long serialVersionUID = -6010645529540878278L;

    /**
     * Sets the default number of decimal places for div, round and the scaled mul, which all round
     * half up.
     */
    private static final Integer DEF_DIV_SCALE = 2;

    public static Double add(Number num1, Number num2) {
        if (num1 == null || num2 == null) {
            return null;
        }
        // Double.toString renders 1.6 and 1.5 as written, so 1.6 - 1.5 gives 0.1 where plain
        // double subtraction gives 0.10000000000000009. A NaN or infinite operand makes the
        // BigDecimal constructor throw NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(num1.doubleValue()));
        BigDecimal b2 = new BigDecimal(Double.toString(num2.doubleValue()));
        return b1.add(b2).doubleValue();
    }

    public static Double sub(Number num1, Number num2) {
        if (num1 == null || num2 == null) {
            return null;
        }
        BigDecimal b1 = new BigDecimal(Double.toString(num1.doubleValue()));
        BigDecimal b2 = new BigDecimal(Double.toString(num2.doubleValue()));
        return b1.subtract(b2).doubleValue();
    }

    public static Double mul(Number num1, Number num2) {
        if (num1 == null || num2 == null) {
            return null;
        }
        BigDecimal b1 = new BigDecimal(Double.toString(num1.doubleValue()));
        BigDecimal b2 = new BigDecimal(Double.toString(num2.doubleValue()));
        return b1.multiply(b2).doubleValue();
    }

    public static Double mul(Number num1, Number num2, Integer scale) {
        if (num1 == null || num2 == null) {
            return null;
        }
        if (scale == null || scale < 0) {
            scale = DEF_DIV_SCALE;
        }
        BigDecimal b1 = new BigDecimal(Double.toString(num1.doubleValue()));
        BigDecimal b2 = new BigDecimal(Double.toString(num2.doubleValue()));
        // Rounds the exact product, so 1.25 * 1.1 = 1.375 becomes 1.38 at scale 2.
        return round(b1.multiply(b2).doubleValue(), scale);
    }

    public static Double div(Number num1, Number num2) {
        if (num1 == null || num2 == null) {
            return null;
        }
        return div(num1, num2, DEF_DIV_SCALE);
    }

    public static Double div(Number num1, Number num2, Integer scale) {
        if (num1 == null || num2 == null) {
            return null;
        }
        if (scale == null || scale < 0) {
            scale = DEF_DIV_SCALE;
        }
        BigDecimal b1 = new BigDecimal(Double.toString(num1.doubleValue()));
        BigDecimal b2 = new BigDecimal(Double.toString(num2.doubleValue()));
        // Rounds half up at scale places: 33.0 / 100 gives 0.33 and 2 / 3 gives 0.67. A zero
        // divisor makes BigDecimal throw ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double round(Number num, Integer scale) {
        if (num == null) {
            return null;
        }
        if (scale == null || scale < 0) {
            scale = DEF_DIV_SCALE;
        }
        BigDecimal b = new BigDecimal(Double.toString(num.doubleValue()));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one at the given scale only rounds, so 2.345 at scale 2 gives 2.35.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * Prints plain double results next to the BigDecimal ones for comparison.
     */
    public static void main(String[] args) {
        double num1 = 1.6;
        double num2 = 1.5;
        System.out.println(num1 - num2);
        System.out.println(DoubleUtil.sub(num1, num2));
        System.out.println(num1 + num2);
        System.out.println(DoubleUtil.add(num1, num2));
        System.out.println(DoubleUtil.div(33.0, 100));
    }
}
