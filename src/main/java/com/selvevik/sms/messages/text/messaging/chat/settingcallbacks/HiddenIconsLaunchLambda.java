/*
 * Coroutine body for the hidden-icons screen. When it runs, it calls the activity's
 * prepareLoading, then starts app-icon loading in a separate coroutine on the shared background
 * scope and finishes without waiting for it. create and invoke follow the Kotlin suspend-lambda
 * protocol, so each run gets a new instance bound to the caller's continuation.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.HiddenIconsActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class HiddenIconsLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HiddenIconsActivity activity;

    public HiddenIconsLaunchLambda(HiddenIconsActivity hiddenIconsActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = hiddenIconsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HiddenIconsLaunchLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HiddenIconsLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; otherwise the body runs
        // once straight through and never suspends.
        ResultKt.throwOnFailure(obj);
        int i = HiddenIconsActivity.STATE_FLAGS;
        HiddenIconsActivity hiddenIconsActivity = this.activity;
        hiddenIconsActivity.prepareLoading();
        // launch returns at once. Because the job belongs to the AppScopes background scope and
        // not to the scope that ran this body, cancelling the caller does not cancel the loading.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppIconLoaderKt.AppIconLoader(hiddenIconsActivity, continuation));
        return Unit.INSTANCE;
    }
}
