package com.selvevik.sms.messages.text.messaging.chat.format;


import java.util.ArrayList;
import java.util.List;

public abstract class TextUtils2 {
    /**
     * Long.hashCode folds the high and low 32 bits together with XOR, and the sum and product then
     * wrap silently on int overflow. Example: combineLongHash(5, 31, 2L) gives (2 + 5) * 31 = 217.
     */
    public static int combineLongHash(int other, int size, long collectionSize) {
        return  (Long.hashCode(collectionSize) + other) * size;
    }

    /**
     * The float is hashed from its bit pattern, so 0.0f and -0.0f give different results.
     */
    public static int combineFloatHash(float value, int other, int size) {
        return  (Float.hashCode(value) + other) * size;
    }

    /**
     * Double.hashCode folds the 64-bit pattern of the value into an int before the same sum and
     * product.
     */
    public static int combineDoubleHash(int other, int size, double collectionSize) {
        return  (Double.hashCode(collectionSize) + other) * size;
    }

    /**
     * Integer.hashCode returns the value itself, so combineIntHash(5, 31, 2) is (2 + 5) * 31 =
     * 217.
     */
    public static int combineIntHash(int other, int size, int collectionSize) {
        return  (Integer.hashCode(collectionSize) + other) * size;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so combineBooleanHash(0, 31, true)
     * gives 1231 * 31 = 38161.
     */
    public static int combineBooleanHash(int other, int size, boolean collectionSize) {
        return  (Boolean.hashCode(collectionSize) + other) * size;
    }

    /**
     * The list's own hashCode depends on its elements and their order; a null list throws
     * NullPointerException.
     */
    public static int combineListHash(List list, int other, int size) {
        return  (list.hashCode() + other) * size;
    }
    /**
     * Appends to the caller's builder, so the returned string includes whatever the builder
     * already held: appending 7 and "b" to a builder holding "a" returns "a7b".
     */
    public static String appendLongString(long hash, String hashCode, StringBuilder mutableField) {
        mutableField.append(hash);
        mutableField.append(hashCode);
        return mutableField.toString();
    }
    /**
     * Plain int addition; a total past Integer.MAX_VALUE wraps to a negative number.
     */
    public static final int sumInts(int other, int hashCode, int hash, int first) {
        return other + hashCode + hash + first;
    }

    /**
     * StringBuilder(String) throws NullPointerException when first is null, while a null second or
     * third is appended as the text "null".
     */
    public static final StringBuilder buildThreeStrings(String first, String second, String third) {
        return (new StringBuilder(first)).append(second).append(third);
    }

    public static final StringBuilder buildLongStrings(long value, String prefix, String suffix) {
        return (new StringBuilder(prefix)).append(value).append(suffix);
    }

    public static final StringBuilder buildIntStrings(int value, String prefix, String suffix) {
        return (new StringBuilder(prefix)).append(value).append(suffix);
    }

    /**
     * Example: (3, 4, "(", ",", ")") yields a builder holding "(3,4)".
     */
    public static final StringBuilder buildIntPairBuilder(int first, int second, String prefix, String separator, String suffix) {
        return (new StringBuilder(prefix)).append(first).append(separator).append(second).append(suffix);
    }

    /**
     * Mutates the given builder, so calling this twice on one builder makes the second result
     * contain the text from both calls.
     */
    public static final String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static final String appendIntString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The char overload appends the character itself, not its numeric code: 5L and ';' give "5;".
     */
    public static final String appendLongChar(StringBuilder builder, long value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static final String appendBooleanString(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    public static final String appendFloatChar(StringBuilder builder, float value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static final String appendStringChar(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static final String appendBooleanChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
    /**
     * Unlike the build* helpers, these return a finished String, so no builder is handed back to
     * the caller.
     */
    public static final String concatThreeStrings(String first, String second, String third) {
        return (new StringBuilder(first)).append(second).append(third).toString();
    }

    public static final String concatObjectStrings(Object value, String prefix, String suffix) {
        return (new StringBuilder(prefix)).append(value).append(suffix).toString();
    }

    /**
     * Example: (42L, "id=") returns "id=42".
     */
    public static final String concatLongString(long value, String prefix) {
        return (new StringBuilder(prefix)).append(value).toString();
    }

    public static final String concatIntStrings(int first, String prefix, String suffix) {
        return (new StringBuilder(prefix)).append(first).append(suffix).toString();
    }

    public static final String concatIntString(int value, String prefix) {
        return (new StringBuilder(prefix)).append(value).toString();
    }
    public static final String formatIntPairWithSuffix(int first, int second, String prefix, String separator, String suffix) {
        return (new StringBuilder(prefix)).append(first).append(separator).append(second).append(suffix).toString();
    }

    /**
     * Same as formatIntPairWithSuffix without the trailing suffix: (3, 4, "x", "-") returns
     * "x3-4".
     */
    public static final String formatIntPairStrings(int first, int second, String prefix, String separator) {
        return (new StringBuilder(prefix)).append(first).append(separator).append(second).toString();
    }

    /**
     * Counts back from the end, so index 1 is the last element: for a list of size 3, index 1
     * reads position 2. An index of 0, or any index above the size, falls outside the list and
     * throws IndexOutOfBoundsException.
     */
    public static final Object getFromEnd(int index, ArrayList list) {
        return list.get(list.size() - index);
    }
}
