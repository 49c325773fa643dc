/*
 * Coroutine body tied to an SmsReceivedReceiver for one incoming-SMS intent and its decoded
 * SmsMessage array. invoke makes a fresh copy through create and runs invokeSuspend once. That
 * body never suspends, and its only lasting effect is a second launch, so the actual receive
 * handling is not awaited here.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.conversation.IncomingSmsBundle;
import com.selvevik.sms.messages.text.messaging.chat.conversation.MessageActions;
import com.selvevik.sms.messages.text.messaging.chat.conversation.SmsReceiveCoroutine;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiver;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Coroutine body for a received-SMS intent. It reads the subscription slot and hands the PDUs to
 * receiveIncomingSms (the receiver's MessageActions) on the background scope.
 */
public final class SmsReceivedJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set at construction; create passes the same intent, receiver and array to each new copy.
     */
    public final Intent $intent;
    public final SmsReceivedReceiver this$0;
    public final SmsMessage[] $messages;

    public SmsReceivedJob(Intent intent, SmsReceivedReceiver smsReceivedReceiver, SmsMessage[] smsMessages, Continuation continuation) {
        super(2, continuation);
        this.$intent = intent;
        this.this$0 = smsReceivedReceiver;
        this.$messages = smsMessages;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SmsReceivedJob(this.$intent, this.this$0, this.$messages, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SmsReceivedJob job = (SmsReceivedJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        BaseBundle extras = this.$intent.getExtras();
        // Defaults to -1 when the intent has no extras or no subscription key.
        int subscription = -1;
        if (extras != null) {
            subscription = extras.getInt("subscription", -1);
        }
        MessageActions receiveSms = this.this$0.receivedHandler;
        // If the receiver's handler was never set, the thrown UninitializedPropertyAccessException
        // is not caught here and ends this coroutine before the bundle is built.
        if (receiveSms == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiveSms");
            throw null;
        }
        // The subscription and the messages are bundled together so the receiving coroutine gets
        // both in one argument.
        IncomingSmsBundle incomingSmsBundle = new IncomingSmsBundle(subscription, this.$messages);
        // Launching rather than calling directly means this body returns at once, and errors in
        // the receive step do not reach this coroutine.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SmsReceiveCoroutine(incomingSmsBundle, receiveSms, null));
        return Unit.INSTANCE;
    }
}
