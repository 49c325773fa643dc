package com.selvevik.sms.messages.text.messaging.chat.callersetting;

import com.example.demoapp.caller.activity.CallerSettingActivity;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.core.Unit;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.runtime.CoroutineLauncher;
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.scopeprovider.ScopeProvider;

/**
 * Coroutine body that only hands the theme work to a separate coroutine in the scope from
 * ScopeProvider, then finishes.
 */
public final class ThemeModeLauncher extends SuspendLambda implements Function2 {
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
        // Each call builds a fresh instance, so state from an earlier run is never reused.
        ThemeModeLauncher launcher = (ThemeModeLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is started.
        ResultKt.throwOnFailure(obj);
        // Fire-and-forget: Unit is returned at once, without waiting for ThemeModeCoroutine to
        // finish.
        CoroutineLauncher.launch(ScopeProvider.provideScope(), null, null, new ThemeModeCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
