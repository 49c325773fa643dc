package com.selvevik.sms.messages.text.messaging.chat.event;

/** The caller library's call-state event; CustomViewReceiver subscribes to it on the event bus. */
public final class CallStateEvent {
}
