/*
 * Holds a single shared default SharedCallbacks constant for its users.
 */
package com.selvevik.sms.messages.text.messaging.chat.media;

import com.selvevik.sms.messages.text.messaging.chat.mediaitem.SharedCallbacks;

public interface DeviceInfo {
    public static final SharedCallbacks DEFAULT = new SharedCallbacks(28);
}
