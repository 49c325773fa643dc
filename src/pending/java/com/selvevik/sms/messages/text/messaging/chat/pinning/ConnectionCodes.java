/*
 * Exposes one shared NumberedTag constant, built with the number 8.
 */
package com.selvevik.sms.messages.text.messaging.chat.pinning;

import com.selvevik.sms.messages.text.messaging.chat.tags.NumberedTag;

public interface ConnectionCodes {
    NumberedTag CONNECTION_CLOSE_CODE = new NumberedTag(8);
}
