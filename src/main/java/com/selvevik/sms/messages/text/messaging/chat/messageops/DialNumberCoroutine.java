/*
 * Places or prepares a phone call to a captured number, as a coroutine body for the reply screen.
 * The constructor captures the activity and the number, create copies them into a fresh instance
 * bound to a new continuation, and invoke builds that instance and runs invokeSuspend at once. The
 * body holds no suspension point, so it finishes in one pass: it checks the call permission and
 * hands a tel: intent to startIntentSafely.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import android.content.Intent;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;

public final class DialNumberCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyMsgActivity this$0;
    public final String $phoneNumber;

    public DialNumberCoroutine(MessagesReplyMsgActivity messagesReplyMsgActivity, String str, Continuation continuation) {
        // The arity of two matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.this$0 = messagesReplyMsgActivity;
        this.$phoneNumber = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DialNumberCoroutine(this.this$0, this.$phoneNumber, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DialNumberCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value this body was resumed with is a failure, before any intent is
        // built.
        ResultKt.throwOnFailure(obj);
        int i2 = MessagesReplyMsgActivity.defaultIndex;
        MessagesReplyMsgActivity messagesReplyMsgActivity = this.this$0;
        // Throws NullPointerException here if the captured activity is null, before the permission
        // checker is built from it.
        messagesReplyMsgActivity.getClass();
        // calls directly when permitted, otherwise only opens the dialer
        boolean zHasCallPhonePermission = new ContextPermissionChecker(messagesReplyMsgActivity).hasCallPhonePermission();
        String str = this.$phoneNumber;
        // The number is appended as it stands, so "555 1234" gives the URI tel:555 1234; nothing
        // here escapes it.
        if (zHasCallPhonePermission) {
            TelephonyIntentsKt.startIntentSafely(messagesReplyMsgActivity, new Intent("android.intent.action.CALL", Uri.parse("tel:" + str)));
        } else {
            TelephonyIntentsKt.startIntentSafely(messagesReplyMsgActivity, new Intent("android.intent.action.DIAL", Uri.parse("tel:" + str)));
        }
        return Unit.INSTANCE;
    }
}
