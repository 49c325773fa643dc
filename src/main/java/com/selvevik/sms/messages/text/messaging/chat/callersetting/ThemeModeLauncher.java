/*
 * Wraps ThemeModeCoroutine so that running this suspend lambda launches the theme update in the
 * scope from AppScopes.getMainScope(). It returns Unit right after launching, without waiting for
 * the theme to be applied.
 */
package com.selvevik.sms.messages.text.messaging.chat.callersetting;

import com.example.demoapp.caller.activity.CallerSettingActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ThemeModeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallerSettingActivity activity;

    public ThemeModeLauncher(CallerSettingActivity callerSettingActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = callerSettingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ThemeModeLauncher(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Like ThemeModeCoroutine, this creates a new instance for the given scope and
        // continuation and runs its body directly.
        ThemeModeLauncher launcher = (ThemeModeLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Passing null as the continuation is fine here: launch creates the running instance
        // through create with its own completion. The returned Job is dropped, so the launch
        // cannot be cancelled or awaited from here.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeModeCoroutine(this.activity, null));
        return Unit.INSTANCE;
    }
}
