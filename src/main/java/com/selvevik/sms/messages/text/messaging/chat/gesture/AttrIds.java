/*
 * Holds twelve consecutive int values in one public static array for other code to read; nothing
 * here changes them.
 */
package com.selvevik.sms.messages.text.messaging.chat.gesture;

public abstract class AttrIds {
    public static final int[] attrIds = {2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780,
            2130969781, 2130969782, 2130969783, 2130969784, 2130969785, 2130969786};
}
