package com.selvevik.sms.messages.text.messaging.chat.window;

// Marker interface implemented by singleton values
public interface Marker {}
