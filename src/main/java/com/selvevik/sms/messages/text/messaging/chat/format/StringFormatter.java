package com.selvevik.sms.messages.text.messaging.chat.format;

/**
 * The app's string building and hashing helpers: keys and labels built from parts, the toString
 * and hashCode of its data classes, and one interpolation.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    /** The parts one after another, e.g. ("expire_", "offer1") gives "expire_offer1"; null prints "null". */
    public static String concat(Object... parts) {
        return startStringBuilder(parts).toString();
    }

    /** A new builder holding the parts in order. */
    public static StringBuilder startStringBuilder(Object... parts) {
        return appendAll(new StringBuilder(), parts);
    }

    public static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** The builder's text after value and the closing character. */
    public static String finish(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendTo(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** prefix, first, label, number, last: the number goes before the last label. */
    public static StringBuilder concatWithInt(int number, String prefix, String first, String label, String last) {
        return new StringBuilder(prefix).append(first).append(label).append(number).append(last);
    }

    /** The text with prefix in front, unless it already starts with it. */
    public static String prependIfMissing(String text, String prefix) {
        return text.startsWith(prefix) ? text : prefix + text;
    }

    /** One step of a data class's hashCode: (hash + value's hash) * multiplier, null counting 0. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (to - from) * fraction + from, read as from at 0 and to at 1 when the first two are (to, from). */
    public static float interpolate(float to, float from, float fraction, float start) {
        return (to - from) * fraction + start;
    }
}
