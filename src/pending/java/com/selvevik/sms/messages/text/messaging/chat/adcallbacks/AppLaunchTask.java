package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.ads4.DelegatingHandler;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend lambda that asks the billing helper whether the user already owns a purchase, using the
 * manager's context.
 */
public final class AppLaunchTask extends SuspendLambda implements Function2 {
    public final Function1 $callback;
    public final PaywallManager this$0;

    public AppLaunchTask(PaywallManager paywallManager, Function1 function1, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = paywallManager;
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create, so the captured manager and callback
        // carry over to every run.
        return ((AppLaunchTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation2 create(@Nullable Object obj, @NotNull Continuation2 continuation2) {
        return new AppLaunchTask(this.this$0, this.$callback, continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PaywallManager paywallManager = this.this$0;
        // The callback is never invoked here; it is handed to DelegatingHandler, so any result
        // reaches it only through the billing check, and this run returns Unit right after
        // starting it.
        PaywallManager.getBillingHelper(paywallManager)
                .checkUserHaveAlreadyPurchased(PaywallManager.getContext(paywallManager),
                        new DelegatingHandler(24, paywallManager, this.$callback));
        return Unit.INSTANCE;
    }
}
