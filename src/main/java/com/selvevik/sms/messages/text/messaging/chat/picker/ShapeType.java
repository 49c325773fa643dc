/*
 * Two shape choices, FLOWER and CIRCLE, with no attached data.
 */
package com.selvevik.sms.messages.text.messaging.chat.picker;

public enum ShapeType {
    FLOWER,
    CIRCLE,
}
