package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.base.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function1;

/**
 * Receives a Message once address sync calls back. It only launches MessageThreadUpdater on the
 * background scope, so invoke returns before the thread update runs.
 */
public final class SyncCallback implements Function1 {
    public final ConversationSyncer owner;

    public SyncCallback(ConversationSyncer conversationSyncer, long threadId, Context context, Function0 callback) {
        this.owner = conversationSyncer;
        this.threadId = threadId;
        this.context = context;
        this.callback = callback;
    }

    public final long threadId;
    public final Context context;
    public final Function0 callback;

    @Override // com.selvevik.sms.messages.text.messaging.chat.functions.Function1
    public final Object invoke(Object value) {
        // The argument must be a Message or this cast throws.
        Message latestMessage = (Message) value;
        CoroutineScope backgroundScope = AppScopes.getBackgroundScope();
        CoroutineLauncher.launch$default(backgroundScope, null, null, new MessageThreadUpdater(latestMessage, owner, threadId, context, callback, null), 3);
        return Unit.INSTANCE;
    }
}
