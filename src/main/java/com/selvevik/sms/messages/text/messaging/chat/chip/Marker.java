/*
 * Empty interface with no members, so implementing it needs nothing.
 */
package com.selvevik.sms.messages.text.messaging.chat.chip;

public interface Marker {
    
}
