/*
 * Empty interface with no methods, usable only as a type.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediaitem;

public interface RoutingCallback {
    
}
