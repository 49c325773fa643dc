/*
 * Runs as a coroutine body that asks the subscription builder held by a PaywallManager whether the
 * user already owns a purchase. invoke makes a fresh instance through create, bound to the given
 * continuation, and runs invokeSuspend with Unit. invokeSuspend passes the manager's context and a
 * DelegatingHandler carrying the manager and the callback to checkUserHaveAlreadyPurchased. The
 * callback is not called here; the answer reaches it only through that handler.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final PaywallManager this$0;

    public AppLaunchTask(PaywallManager paywallManager, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = paywallManager;
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AppLaunchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation2) {
        return new AppLaunchTask(this.this$0, this.$callback, continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result rethrows its exception here, so the purchase check never starts.
        ResultKt.throwOnFailure(obj);
        PaywallManager paywallManager = this.this$0;
        PaywallManager.getSubscriptionBuilder(paywallManager)
                .checkUserHaveAlreadyPurchased(PaywallManager.getContext(paywallManager),
                        new DelegatingHandler(24, paywallManager, this.$callback));
        // Returns Unit as soon as the check call returns; this body never suspends.
        return Unit.INSTANCE;
    }
}
