/*
 * Suspend lambda that re-syncs an updated MMS into its thread. It calls syncThread on the
 * ConversationSyncer held in the receiver's messageRepository field, passing the parsed URI, the
 * id and the recipients. A MmsSyncTask built from the same id goes in as the callback, and that
 * task in turn launches MmsUpdatedNotifyCoroutine to post a NewMessageEvent. The body runs in one
 * pass without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.Context;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.conversation2.ConversationSyncer;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MmsUpdatedReceiver;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class MmsUpdatedSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final long mmsId;
    public final List recipients;
    public final MmsUpdatedReceiver receiver;
    public final String uri;


    /**
     * Arity 2 matches Function2's scope and continuation. Every other value is captured so that
     * create can copy it.
     */
    public MmsUpdatedSyncCoroutine(MmsUpdatedReceiver mmsUpdatedReceiver, Context context, String str, long j, List list, Continuation continuation) {
        super(2, continuation);
        this.receiver = mmsUpdatedReceiver;
        this.context = context;
        this.uri = str;
        this.mmsId = j;
        this.recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MmsUpdatedSyncCoroutine(this.receiver, this.context, this.uri, this.mmsId, this.recipients, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MmsUpdatedSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The field is read when the body runs, not when the coroutine is built. If it is still
        // unset, the throw below ends the coroutine before any sync.
        ConversationSyncer conversationSyncer = this.receiver.messageRepository;
        if (conversationSyncer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncMessage");
            throw null;
        }
        // mmsId reaches both syncThread and the MmsSyncTask, so the event posted afterwards
        // carries this same value.
        conversationSyncer.syncThread(this.context, Uri.parse(this.uri), this.mmsId, this.recipients, new MmsSyncTask(this.mmsId));
        return Unit.INSTANCE;
    }
}
