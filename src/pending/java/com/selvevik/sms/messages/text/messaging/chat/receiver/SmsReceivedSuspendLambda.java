/*
 * Turns an incoming SMS broadcast into a SmsReceivedEvent and hands it to the receiver's
 * receiveSms interactor, as a coroutine body. invoke builds a fresh copy through create, carrying
 * over the intent and receiver, and runs that copy's invokeSuspend once. The body reads the
 * message parts and the subscription extra, then calls execute. It has no suspension point, so all
 * the work finishes inside that first invokeSuspend call.
 */
package com.selvevik.sms.messages.text.messaging.chat.receiver;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiver;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.interactor.Events;
import com.selvevik.sms.messages.text.messaging.chat.interactor.SmsReceivedEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SmsReceivedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Intent intent;
    public final SmsReceivedReceiver receiver;

    public SmsReceivedSuspendLambda(Intent intent, SmsReceivedReceiver smsReceivedReceiver, Continuation completion) {
        super(2, completion);
        this.intent = intent;
        this.receiver = smsReceivedReceiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is ignored; only the captured intent and receiver move to the new
        // instance, bound to the given continuation.
        return new SmsReceivedSuspendLambda(this.intent, this.receiver, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SmsReceivedSuspendLambda smsReceivedSuspendLambda = (SmsReceivedSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, which matches because the
        // body never suspends.
        smsReceivedSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        Intent intent = this.intent;
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        // A null array sends no event and the body just returns Unit.
        if (messages != null) {
            Bundle extras = intent.getExtras();
            // -1 when the intent carries no subscription
            int subscription = -1;
            // With no extras at all the value stays -1, the same as when the key is absent.
            if (extras != null) {
                subscription = extras.getInt("subscription", -1);
            }
            Events receiveSms = this.receiver.receiveSms;
            if (receiveSms == null) {
                // Throws when receiveSms was never set, so no event is sent; the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("receiveSms");
                throw null;
            }
            receiveSms.execute(new SmsReceivedEvent(subscription, messages));
        }
        return Unit.INSTANCE;
    }
}
