/*
 * Holds a Kotlin suspend lambda with two parameters, a CoroutineScope and a continuation, that
 * opens a conversation screen for the thread id held in a shared Ref.LongRef. create copies the
 * fragment and ref references into a fresh instance bound to the given continuation. invoke calls
 * create and then runs invokeSuspend once with Unit. The ref is shared, not copied, so the id used
 * is whatever config.element holds when invokeSuspend runs, not when the coroutine was built.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.jvm.internal.Ref;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import kotlin.Unit;

/**
 * Coroutine that opens the thread id in config (config.element) in the fragment's activity. The body never suspends,
 * so one invokeSuspend pass finishes it.
 */
public final class ShowHintCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessengerFragment fragment;
    public final Ref.LongRef config;

    public ShowHintCoroutine(MessengerFragment messengerFragment, Ref.LongRef byteCounter, Continuation continuation) {
        // Arity 2 matches the Function2 shape: scope first, then continuation.
        super(2, continuation);
        this.fragment = messengerFragment;
        this.config = byteCounter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, but it keeps the same fragment and ref objects, so a
        // later write to config.element is still seen.
        return new ShowHintCoroutine(this.fragment, this.config, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowHintCoroutine createFailure =
                (ShowHintCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned instead, since the body has
        // no suspension point that would produce COROUTINE_SUSPENDED.
        createFailure.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming value is a failed Result, this rethrows its exception, so an error
        // passed in on start is raised instead of being lost.
        ResultKt.throwOnFailure(obj);
        HomeMsgActivity activity = this.fragment.getActivity();
        // An unattached fragment has no activity, and then nothing opens.
        if (activity != null) {
            // Only the conversation id and the true in eighth position are given; every other
            // argument takes its default.
            TelephonyIntentsKt.openConversation(activity,
                    this.config.element,
                    null,
                    0L, false,
                    null, false, false, true, "",
                    new java.util.ArrayList(), new java.util.HashMap(), false);
        }
        return Unit.INSTANCE;
    }
}
