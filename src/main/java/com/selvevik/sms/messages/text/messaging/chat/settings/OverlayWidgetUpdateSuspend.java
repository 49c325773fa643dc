/*
 * Coroutine body, in Kotlin's SuspendLambda form, that refreshes the settings screen's
 * overlay-permission indicator. It reads the activity's binding and passes the result of
 * Settings.canDrawOverlays to the widget view of one preference row. create builds a fresh
 * instance tied to the same activity, invoke runs it at once, and invokeSuspend does its work
 * without suspending.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings;

import android.provider.Settings;

import com.selvevik.sms.messages.text.messaging.chat.binding2.PreferenceListBinding;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;

public final class OverlayWidgetUpdateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsMsgActivity activity;

    public OverlayWidgetUpdateSuspend(SettingsMsgActivity settingActivity, Continuation completion) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new OverlayWidgetUpdateSuspend(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw; the scope itself
        // is never used.
        OverlayWidgetUpdateSuspend instance = (OverlayWidgetUpdateSuspend) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, so the view is updated only on a
        // normal start.
        ResultKt.throwOnFailure(result);
        SettingsMsgActivity settingActivity = activity;
        PreferenceListBinding binding = SettingsMsgActivity.getSettingsBinding(settingActivity);
        // If the activity has not yet set up its binding, this throws
        // UninitializedPropertyAccessException instead of updating the view.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reflect the current overlay permission in the widget preference.
        binding.sixteenthPreference.setWidgetView(Settings.canDrawOverlays(settingActivity));
        return Unit.INSTANCE;
    }
}
