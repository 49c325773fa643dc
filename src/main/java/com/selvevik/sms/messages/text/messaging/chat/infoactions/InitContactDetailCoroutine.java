/*
 * Rebuilds the contact detail screen for the ContactDetailActivity captured at construction: each
 * run asks AppDisplaySettings for the ad-free state and then calls initView on that activity.
 * create copies the activity into a fresh instance bound to the new continuation, and invoke
 * always goes through create before invokeSuspend, so every launch works on its own instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;

public final class InitContactDetailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactDetailActivity activity;

    public InitContactDetailCoroutine(ContactDetailActivity activity, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation that coroutine builders
        // invoke.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitContactDetailCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitContactDetailCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure; on a first start the result is Unit
        // and nothing happens.
        ResultKt.throwOnFailure(obj);
        ContactDetailActivity contactDetailActivity = this.activity;
        new AppDisplaySettings(contactDetailActivity).isAdsFree();
        // value is not used
        int initMarker = ContactDetailActivity.classInitMarker;
        // The body has no suspension point, so initView finishes before Unit is returned and the
        // COROUTINE_SUSPENDED marker is never returned.
        contactDetailActivity.initView();
        return Unit.INSTANCE;
    }
}
