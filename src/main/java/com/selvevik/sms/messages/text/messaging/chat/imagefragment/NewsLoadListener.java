/*
 * Callback with a single method, called to signal that data is ready.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

public interface NewsLoadListener {
    void onDataReady();
}
