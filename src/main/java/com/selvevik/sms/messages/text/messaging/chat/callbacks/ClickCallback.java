package com.selvevik.sms.messages.text.messaging.chat.callbacks;

import kotlin.jvm.functions.Function1;

/** What a tap on a phone-number row runs (call, copy or share), with the row's address. */
public interface ClickCallback extends Function1<Object, Object> {
}
