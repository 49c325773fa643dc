/*
 * Runs as a coroutine body that ends a paywall loading phase. It clears the loading state in the
 * PaywallManager's base config, posts a NotificationEvent on the default EventBus and reports
 * false to the callback. invoke rebuilds the instance through create for the given continuation
 * and runs invokeSuspend once with Unit; nothing suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimerSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public final PaywallManager this$0;

    public TimerSettings(PaywallManager paywallManager, Function1 function1, Continuation continuation2) {
        super(2, continuation2);
        this.this$0 = paywallManager;
        this.$callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TimerSettings) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable Object obj, @NotNull Continuation continuation2) {
        return new TimerSettings(this.this$0, this.$callback, continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The loading state is cleared before the event is posted. PaywallPlanCoroutine does the
        // reverse: it posts first and then sets loading to true.
        PaywallManager.getBaseConfig(this.this$0).setLoadingState(false);
        EventBus.getDefault().post(new NotificationEvent());
        // Called unconditionally with false; the callback must be non-null, since it is not
        // checked here.
        this.$callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
