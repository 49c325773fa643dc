/*
 * Declares an empty interface with no methods or constants to implement.
 */
package com.selvevik.sms.messages.text.messaging.chat.store;

public interface TimelineMarkerB {}
