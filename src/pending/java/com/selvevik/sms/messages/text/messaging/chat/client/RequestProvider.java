/*
 * Supplies a DisplayFlags value through its single method, getRequestData.
 */
package com.selvevik.sms.messages.text.messaging.chat.client;

import com.selvevik.sms.messages.text.messaging.chat.coroutine.DisplayFlags;

public interface RequestProvider {
    public DisplayFlags getRequestData();
}
