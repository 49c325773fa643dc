/*
 * Tests two boxed numbers for numeric equality with the primitive == operator after unboxing. The
 * public qdl(Number, Number) picks the left operand's primitive type, and a private overload picks
 * the right one. Promotion to the wider type decides how the values compare, so Integer 3 equals
 * Double 3.0 even though their classes differ. Operands outside Integer, Short, Byte, Long, Float
 * and Double throw an UnsupportedOperationException.
 */
package com.bytedance.adsdk.qdl.ud.mzz.qdl;

import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;

/**
 * 相等操作
 *
 */
public class ud {

    /**
     * An int compared with a float is converted to float, which can lose precision: 16777217 ==
     * 16777216f is true because the int rounds to that float.
     */
    private static boolean qdl(int startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV == endV.intValue();
        }
        if (endV instanceof Long) {
            return startV == endV.longValue();
        }
        if (endV instanceof Float) {
            return startV == endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV == endV.doubleValue();
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    private static boolean qdl(long startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV == endV.intValue();
        }
        if (endV instanceof Long) {
            return startV == endV.longValue();
        }
        // For a long against a float or double, the long is converted first, so distinct large
        // longs can compare equal to the same floating value.
        if (endV instanceof Float) {
            return startV == endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV == endV.doubleValue();
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    private static boolean qdl(float startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV == endV.intValue();
        }
        if (endV instanceof Long) {
            return startV == endV.longValue();
        }
        // NaN never equals anything under ==, including another NaN, so two Float NaN operands
        // return false.
        if (endV instanceof Float) {
            return startV == endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV == endV.doubleValue();
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    /**
     * A double against a Float widens the float exactly, so Double 0.1 against Float 0.1f returns
     * false, since the two nearest binary values differ.
     */
    private static boolean qdl(double startV, Number endV) {
        if (endV instanceof Integer || endV instanceof Short || endV instanceof Byte) {
            return startV == endV.intValue();
        }
        if (endV instanceof Long) {
            return startV == endV.longValue();
        }
        if (endV instanceof Float) {
            return startV == endV.floatValue();
        }
        if (endV instanceof Double) {
            return startV == endV.doubleValue();
        }
        throw new UnsupportedOperationException(
                LayoutHelpers.formatNumberClassName("This type of addition operation is not supported", endV));
    }

    /**
     * A null operand fails every instanceof check and falls through to the throw, rather than
     * comparing equal to another null.
     */
    public static boolean qdl(Number startV, Number endV) {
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
