package com.selvevik.sms.messages.text.messaging.chat.searchcallback;

import kotlin.jvm.functions.Function1;

/** What a tap on a search result runs, with the tapped SearchResult. */
public interface OpenConversationCallback extends Function1<Object, Object> {
}
