/*
 * Multiplies two boxed numbers. The public qdl(Number, Number) unboxes the left factor by its
 * runtime class, then a private overload unboxes the right factor. The product is computed in the
 * promoted primitive type and returned boxed as an Object. Mixed operands such as Long times Float
 * yield a Float. Operands of unlisted classes throw an UnsupportedOperationException.
 */
package com.bytedance.adsdk.qdl.ud.mzz.qdl;

import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;

/**
 * 乘法操作
 *
 */
public class wd {

    /**
     * int times int stays int and wraps silently on overflow: 65536 * 65536 gives Integer 0,
     * because the true value 2^32 does not fit in 32 bits.
     */
    private static Object qdl(int startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV * endV.intValue();
        }
        if (endV instanceof Long) {
            return startV * endV.longValue();
        }
        if (endV instanceof Float) {
            return startV * endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV * endV.doubleValue();
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    /**
     * A long factor widens an int partner to long, so Long 65536 times Integer 65536 gives Long
     * 4294967296 without wrapping.
     */
    private static Object qdl(long startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV * endV.intValue();
        }
        if (endV instanceof Long) {
            return startV * endV.longValue();
        }
        if (endV instanceof Float) {
            return startV * endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV * endV.doubleValue();
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    /**
     * A float times a Double is computed as double, so the result type depends on the wider
     * operand, not on the left one.
     */
    private static Object qdl(float startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV * endV.intValue();
        }
        if (endV instanceof Long) {
            return startV * endV.longValue();
        }
        if (endV instanceof Float) {
            return startV * endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV * endV.doubleValue();
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    private static Object qdl(double startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV * endV.intValue();
        }
        if (endV instanceof Long) {
            return startV * endV.longValue();
        }
        if (endV instanceof Float) {
            return startV * endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV * endV.doubleValue();
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    /**
     * Short and Byte factors are treated as int, so Byte 100 times Byte 100 gives Integer 10000
     * rather than overflowing a byte.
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
