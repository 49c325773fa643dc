/*
 * Listener that receives RecreateListener events; overriding onReset is optional, since its
 * default does nothing.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions2;

public interface Observer2
extends Marker {
    public void onEvent(RecreateListener listener);

    default public void onReset() {
    }
}
