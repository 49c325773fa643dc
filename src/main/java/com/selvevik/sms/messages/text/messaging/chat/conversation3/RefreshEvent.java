package com.selvevik.sms.messages.text.messaging.chat.conversation3;

/**
 * Asks the home screen to bring its conversation list back in (HomeMsgActivity slides the
 * messenger panel in); it carries nothing.
 */
public final class RefreshEvent extends BaseEvent {
}
