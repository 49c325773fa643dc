package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.QuickReplyCallReceiver;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QuickReplyRegisterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final QuickReplyCallReceiver receiver;
    /** The SMS watcher the last call end registered, or null. */
    private static MessageChangeObserver watching;

    /**
     * Arity 2 matches Function2's scope and continuation. The context supplies the content
     * resolver and is passed on to the observer.
     */
    public QuickReplyRegisterCoroutine(Context context, QuickReplyCallReceiver receiver, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Fresh instance with the same context and receiver, bound to the new continuation.
        return new QuickReplyRegisterCoroutine(this.context, this.receiver, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QuickReplyRegisterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            ContentResolver contentResolver = this.context.getContentResolver();
            Uri parse = Uri.parse("content://sms");
            Looper mainLooper = Looper.getMainLooper();
            // The Handler is bound to the main looper and handed to the new observer, whichever
            // thread runs this body.
            Handler handler = new Handler(mainLooper);
            QuickReplyCallReceiver quickReplyCallReceiver = this.receiver;
            // Both receiver fields are checked before the lock is taken. A missing dependency
            // therefore throws with the previous observer still registered and the static field
            // untouched.
            SmsRepository smsRepository = quickReplyCallReceiver.quickReplyRepository;
            if (smsRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("conversationRepo");
                throw null;
            }
            MessageSender messageSender = quickReplyCallReceiver.phoneStateHandler;
            if (messageSender != null) {
                // One watcher at a time: the one an earlier call end left goes, so an SMS is stored once. The
                // replacement is one step: the two idle broadcasts of one call end run it on two threads at once.
                synchronized (QuickReplyRegisterCoroutine.class) {
                    if (watching != null) {
                        contentResolver.unregisterContentObserver(watching);
                    }
                    watching = new MessageChangeObserver(this.context, handler, smsRepository, messageSender);
                    contentResolver.registerContentObserver(parse, true, watching);
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sendMessage");
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
            AppLog.logErrorMessage("QuickReplyCallReceiver Error: " + e.getMessage());
            return Unit.INSTANCE;
        }
    }
}
