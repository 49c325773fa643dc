/*
 * Declares three constants, with ordinals in declaration order: CANCEL 0, JUST_ONCE 1, ALWAYS 2.
 */
package com.selvevik.sms.messages.text.messaging.chat.numberpicker;

public enum RememberChoice {
    CANCEL,
    JUST_ONCE,
    ALWAYS;

    private RememberChoice() {
    }
}
