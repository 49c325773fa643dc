/*
 * Follows the same suspend-lambda pattern as PurchaseFoundBlock: invoke makes a copy through
 * create with the given continuation and runs its body with Unit. This block does not mark the
 * manager purchased, so the ads-free flag is set from whatever checkPro reports.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs on the main scope when the purchase check finds no purchase: the ads-free flag follows the
 * subscription builder's pro state and the callback gets false.
 */
public final class PurchaseNotFoundBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaywallManager manager;
    public final Function1 callback;

    public PurchaseNotFoundBlock(PaywallManager manager, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseNotFoundBlock(this.manager, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseNotFoundBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the flag or the callback is touched.
        ResultKt.throwOnFailure(obj);
        PaywallManager.getBaseConfig(this.manager).setAdsFree(PaywallManager.getSubscriptionBuilder(this.manager).checkPro());
        // False is passed only after the ads-free flag has been updated.
        this.callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
