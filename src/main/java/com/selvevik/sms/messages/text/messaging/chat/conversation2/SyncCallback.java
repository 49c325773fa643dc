/*
 * Bridges a sync result to a background thread update. invoke takes the Message delivered by the
 * sync and launches a MessageThreadUpdater on the shared background scope with that message, plus
 * the syncer, thread id, context and completion callback captured when this object was built. It
 * then returns Unit at once, without waiting for the update.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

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

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // A non-null value of any type other than Message throws ClassCastException before a
        // coroutine is launched.
        Message latestMessage = (Message) value;
        CoroutineScope backgroundScope = AppScopes.getBackgroundScope();
        BuildersKt.launch(backgroundScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageThreadUpdater(latestMessage, owner, threadId, context, callback, null));
        return Unit.INSTANCE;
    }
}
