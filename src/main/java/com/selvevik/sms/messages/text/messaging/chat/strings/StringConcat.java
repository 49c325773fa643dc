package com.selvevik.sms.messages.text.messaging.chat.strings;

/**
 * String building for generated toString methods.
 */
public final class StringConcat {

    private StringConcat() {
    }

    /** The value's text between prefix and suffix; a null value reads "null". */
    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
