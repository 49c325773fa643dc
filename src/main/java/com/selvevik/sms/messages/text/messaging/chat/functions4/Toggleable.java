/*
 * Lets a caller set an object's enabled flag and read its current value back.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions4;

public interface Toggleable {
    void setEnabled(boolean enabled);

    boolean isEnabled();
}
