/*
 * Exposes one shared NumberedTag constant, built with the number 7.
 */
package com.selvevik.sms.messages.text.messaging.chat.pinning;

import com.selvevik.sms.messages.text.messaging.chat.tags.NumberedTag;

public interface StreamCodes {
    NumberedTag STREAM_CLOSE_CODE = new NumberedTag(7);
}
