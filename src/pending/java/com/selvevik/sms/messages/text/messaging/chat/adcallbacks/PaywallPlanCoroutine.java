/*
 * Runs as a coroutine body when a paywall plan is taken. It posts a NotificationEvent on the
 * default EventBus, marks the PaywallManager's base config as loading, starts a subscription when
 * none is active, and then reports true to the callback. invoke rebuilds the instance through
 * create with the manager, callback and plan list, then runs invokeSuspend once with Unit; the
 * body never suspends. TimerSettings clears that loading state and reports false.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NotificationEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaywallPlanCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    /**
     * Plan identifiers; only the first is read, and only when no subscription is active.
     */
    public final List $pList;
    public final PaywallManager this$0;

    public PaywallPlanCoroutine(PaywallManager paywallManager, Function1 function1, List list, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = paywallManager;
        this.$callback = function1;
        this.$pList = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PaywallPlanCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation2) {
        return new PaywallPlanCoroutine(this.this$0, this.$callback, this.$pList, continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Posted on every run, whether or not the user is subscribed.
        EventBus.getDefault().post(new NotificationEvent());
        PaywallManager.getBaseConfig(this.this$0).setLoadingState(true);
        // Already-subscribed users skip startSubscription and the analytics event but still reach
        // the callback.
        if (!PaywallManager.getBaseConfig(this.this$0).isSubscribed()) {
            PaywallManager.getBaseConfig(this.this$0).startSubscription();
            Bundle bundle = new Bundle();
            Object first = ListUtils.first(this.$pList);
            // The first list element is cast to String and logged as plan_id under the paywall
            // event.
            bundle.putString("plan_id", (String) first);
            AppUtils.logAnalyticsEvent(bundle, "paywall");
        }
        // Called unconditionally with true; the callback must be non-null, since it is not checked
        // here.
        this.$callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
