/*
 * Divides one boxed number by another. The public qdl(Number, Number) unboxes the dividend by its
 * runtime class into int, long, float or double. It then calls the private overload for that
 * primitive, which unboxes the divisor the same way. Java's binary numeric promotion then fixes
 * the result type, and the result comes back boxed as an Object. Any operand that matches none of
 * the checked classes throws an UnsupportedOperationException whose message comes from
 * LayoutHelpers.formatNumberClassName.
 */
package com.bytedance.adsdk.qdl.ud.mzz.qdl;

import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;

/**
 * 除法操作
 *
 */
public class qdl {

    /**
     * With an int dividend, Integer, Short and Byte divisors give int division that truncates
     * toward zero, so 7 / 2 gives Integer 3 and a zero divisor throws ArithmeticException. A Float
     * divisor of 2.0f gives Float 3.5f instead, and a float zero gives Infinity or NaN rather than
     * an exception.
     */
    private static Object qdl(int startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV / endV.intValue();
        }
        if (endV instanceof Long) {
            return startV / endV.longValue();
        }
        if (endV instanceof Float) {
            return startV / endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV / endV.doubleValue();
        }
        // A divisor of any other Number subclass, such as BigDecimal or AtomicInteger, reaches
        // this throw, and so does null, because instanceof is false for null.
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    /**
     * A long dividend with an int or long divisor stays integral, so 10L / 4 gives Long 2.
     */
    private static Object qdl(long startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV / endV.intValue();
        }
        if (endV instanceof Long) {
            return startV / endV.longValue();
        }
        if (endV instanceof Float) {
            return startV / endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV / endV.doubleValue();
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    /**
     * A float dividend with a Double divisor is promoted to double, so the result is a Double, not
     * a Float.
     */
    private static Object qdl(float startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV / endV.intValue();
        }
        if (endV instanceof Long) {
            return startV / endV.longValue();
        }
        if (endV instanceof Float) {
            return startV / endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV / endV.doubleValue();
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    private static Object qdl(double startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV / endV.intValue();
        }
        if (endV instanceof Long) {
            return startV / endV.longValue();
        }
        if (endV instanceof Float) {
            return startV / endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV / endV.doubleValue();
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    /**
     * Short and Byte dividends are widened to int first, so Byte 7 divided by Byte 2 yields
     * Integer 3, never a Byte.
     */
    public static Object qdl(Number startV, Number endV) {
        if (startV instanceof Integer || startV instanceof Short || startV instanceof Byte) {
            return qdl(startV.intValue(), endV);
        }
        if (startV instanceof Long) {
            return qdl(startV.longValue(), endV);
        }
        if (startV instanceof Float) {
            return qdl(startV.floatValue(), endV);
        }
        if (startV instanceof Double) {
            return qdl(startV.doubleValue(), endV);
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", startV));
    }
}
