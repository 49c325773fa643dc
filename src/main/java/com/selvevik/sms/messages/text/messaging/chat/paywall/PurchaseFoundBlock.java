/*
 * A coroutine block in Kotlin's suspend-lambda form: invoke builds a fresh copy through create
 * with the given continuation and runs its body once with Unit, so each run has its own instance.
 * The manager, callback and product ids are carried over unchanged into every copy.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs on the main scope when the purchase check finds purchases: the manager is marked purchased,
 * the ads-free flag follows the subscription builder's pro state, and the callback gets true.
 */
public final class PurchaseFoundBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PaywallManager manager;
    public final Function1 callback;
    public final List productIds;

    public PurchaseFoundBlock(PaywallManager manager, Function1 callback, List productIds, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.callback = callback;
        this.productIds = productIds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseFoundBlock(this.manager, this.callback, this.productIds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseFoundBlock) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any paywall state changes or the
        // callback runs.
        ResultKt.throwOnFailure(obj);
        PaywallManager.markAppPurchased(this.manager);
        PaywallManager.getBaseConfig(this.manager).setAdsFree(PaywallManager.getSubscriptionBuilder(this.manager).checkPro());
        // The callback hears of the outcome only after the purchased mark and the ads-free flag
        // are set.
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
