/*
 * Empty interface; GestureSettingDialog casts its held instance to AdCallbackAdapter to reach the
 * callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

public interface GestureSelectionListener {}
