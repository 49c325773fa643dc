/*
 * Coroutine body that calls MessengerFragment.applyConversationList for its fragment. It passes a
 * MessengerFragmentAction bound to that same fragment with action code 10. Like the other bodies
 * in this package, create rebinds the same fragment to a new continuation, and invoke runs the new
 * instance at once. The body never suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FragmentInitSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessengerFragment fragment;

    public FragmentInitSuspend(MessengerFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation) {
        // The scope argument is ignored; only the fragment is carried over to the new instance.
        return new FragmentInitSuspend(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FragmentInitSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The code 10 is handed through unchanged; MessengerFragmentAction decides what it
        // selects.
        MessengerFragment.applyConversationList(fragment, new MessengerFragmentAction(fragment, 10));
        return Unit.INSTANCE;
    }
}
