/*
 * Empty interface with no methods; implementing it adds only a type.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediaitem;

public interface Marker {}
