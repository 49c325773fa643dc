/*
 * Captures the sent message's URI string, MMS id, recipient list and file path, then does all its
 * work in one pass of invokeSuspend without ever suspending. The sync step and the delete step run
 * in a fixed order and share only the captured values.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.Context;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ConversationSyncer;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MmsSendReceiver;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.File;
import java.util.List;

/**
 * Syncs a sent MMS into its conversation through the receiver's conversationSyncer, then deletes the file
 * at filePath.
 */
public final class MmsSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * The delete runs only after syncThread returns, and File.delete's boolean result is ignored,
     * so a file that is already gone causes no error.
     */
    public final String filePath;
    public final long mmsId;
    /**
     * Raw list, handed to syncThread unchanged.
     */
    public final List recipients;
    public final MmsSendReceiver receiver;
    /**
     * Kept as a String and parsed with Uri.parse only when the body runs.
     */
    public final String uri;


    /**
     * The arity 2 given to SuspendLambda matches Function2's two arguments, the scope and the
     * continuation.
     */
    public MmsSendCoroutine(MmsSendReceiver receiver, Context context, String str, long j, List list, String str2, Continuation continuation) {
        super(2, continuation);
        this.receiver = receiver;
        this.context = context;
        this.uri = str;
        this.mmsId = j;
        this.recipients = list;
        this.filePath = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MmsSendCoroutine(this.receiver, this.context, this.uri, this.mmsId, this.recipients, this.filePath, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts both arguments, so a wrong type throws ClassCastException before any work. It then
        // runs the body with Unit as the resumed value.
        return ((MmsSendCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the receiver is touched.
        ResultKt.throwOnFailure(obj);
        Uri parse = Uri.parse(this.uri);
        MmsSendReceiver mmsSendReceiver = this.receiver;
        ConversationSyncer conversationSyncer = mmsSendReceiver.conversationSyncer;
        // conversationSyncer is set late; if it is still null, this throws and nothing is synced or
        // deleted.
        if (conversationSyncer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncMessage");
            throw null;
        }
        // If syncThread throws, the delete below is skipped and the file stays on disk.
        conversationSyncer.syncThread(this.context, parse, this.mmsId, this.recipients, new ActionInvoker(6));
        mmsSendReceiver.getClass();
        new File(this.filePath).delete();
        // Returns Unit directly rather than COROUTINE_SUSPENDED, so one call to invokeSuspend
        // completes the coroutine.
        return Unit.INSTANCE;
    }
}
