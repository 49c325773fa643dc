/*
 * Interface adding no methods, giving ActionHandler a distinct subtype.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediaitem;

public interface VolumeCallback extends ActionHandler {
    
}
