package com.selvevik.sms.messages.text.messaging.chat.conversation3;

/**
 * Shared base class of the events; implements the ChatEventListener interface.
 */
public abstract class BaseEvent implements ChatEventListener {

}
