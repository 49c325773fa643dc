/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.selvevik.sms.messages.text.messaging.chat.markers2;

public interface Marker {}
