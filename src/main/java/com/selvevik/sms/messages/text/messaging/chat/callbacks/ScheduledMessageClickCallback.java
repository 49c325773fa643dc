package com.selvevik.sms.messages.text.messaging.chat.callbacks;

import kotlin.jvm.functions.Function1;

/** What a tap on a row of ScheduledMessagesAdapter runs, with the tapped ScheduledMessage. */
public interface ScheduledMessageClickCallback extends Function1<Object, Object> {
}
