/*
 * Empty marker type for scroll scopes; ScrollDefaults holds a NoOpScope as one.
 */
package com.selvevik.sms.messages.text.messaging.chat.scroll;

public interface ScrollScope {
}
