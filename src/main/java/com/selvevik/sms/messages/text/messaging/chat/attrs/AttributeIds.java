/*
 * Holds two public static arrays of attribute ids; styleAttrs lists eleven in ascending order, and
 * as arrays their contents can be overwritten by any caller.
 */
package com.selvevik.sms.messages.text.messaging.chat.attrs;

// Attribute resource ids of styleable arrays.
public abstract class AttributeIds {
    public static final int[] singleAttrs = new int[]{2130969043};
    public static final int[] styleAttrs = new int[]{
        2130969136,
        2130969214,
        2130969408,
        2130969706,
        2130969799,
        2130969891,
        2130969933,
        2130970078,
        2130970079,
        2130970080,
        2130970102
    };

}
