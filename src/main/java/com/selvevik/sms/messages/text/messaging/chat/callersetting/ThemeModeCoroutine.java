/*
 * Applies the light or dark theme to CallerSettingActivity based on the stored theme mode. Mode 1
 * forces light and mode 2 forces dark. Any other value follows the system night-mode bits in the
 * current configuration. The body runs to completion without suspending and always returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.callersetting;

import com.example.demoapp.caller.activity.CallerSettingActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ThemeModeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallerSettingActivity activity;

    public ThemeModeCoroutine(CallerSettingActivity callerSettingActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = callerSettingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ThemeModeCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // This builds a fresh instance bound to the same activity and runs its body at once,
        // ignoring the coroutine's suspend result.
        ThemeModeCoroutine coroutine = (ThemeModeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed into resumption is rethrown here before any theme work is done.
        ResultKt.throwOnFailure(obj);
        CallerSettingActivity callerSettingActivity = this.activity;
        int themeMode = callerSettingActivity.getPreferences().getThemeMode();
        if (themeMode != 1) {
            if (themeMode != 2) {
                // No explicit theme chosen: follow the system night mode
                int i = callerSettingActivity.getResources().getConfiguration().uiMode & 48;
                // The default of 1 means light. For example, uiMode 0x21 masked with 48 gives 32
                // (UI_MODE_NIGHT_YES) and selects dark, while 16, 0, or any other value stays
                // light.
                int i2 = 1;
                if (i != 16 && i == 32) {
                    i2 = 2;
                }
                if (i2 != 1) {
                    if (i2 != 2) {
                        CallerSettingActivity.applyLightTheme(callerSettingActivity);
                    } else {
                        CallerSettingActivity.applyDarkTheme(callerSettingActivity);
                    }
                } else {
                    CallerSettingActivity.applyLightTheme(callerSettingActivity);
                }
            } else {
                CallerSettingActivity.applyDarkTheme(callerSettingActivity);
            }
        } else {
            CallerSettingActivity.applyLightTheme(callerSettingActivity);
        }
        return Unit.INSTANCE;
    }
}
