package com.selvevik.sms.messages.text.messaging.chat.listeners;

/**
 * Told of a switched value: the location-permission result that billing2/ChatCallbacks hands on to
 * ExtraFeatureFragment.
 */
public interface ToggleListener {
    void onSwitchChanged(Object value);
}
