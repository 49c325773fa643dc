/*
 * Coroutine body that sets the visibility of the settings screen's card from the app's SMS role
 * and permission state. invoke creates a fresh instance and runs invokeSuspend directly with Unit.
 * There is no suspension point, so the view changes before invoke returns, on whichever thread
 * called it.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings;

import com.selvevik.sms.messages.text.messaging.chat.binding2.PreferenceListBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;

public final class SettingsVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsMsgActivity activity;

    public SettingsVisibilityCoroutine(SettingsMsgActivity settingsMsgActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = settingsMsgActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SettingsVisibilityCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsVisibilityCoroutine settingsVisibilityCoroutine = (SettingsVisibilityCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        settingsVisibilityCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SettingsMsgActivity settingsMsgActivity = this.activity;
        // A null binding means the activity has not set it yet; the helper then throws
        // UninitializedPropertyAccessException naming binding, so the throw after it is never
        // reached.
        PreferenceListBinding preferenceListBinding = SettingsMsgActivity.getSettingsBinding(settingsMsgActivity);
        if (preferenceListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The card is hidden (GONE) only when both checks pass.
        preferenceListBinding.cardView.setVisibility((((ContextPermissionChecker) settingsMsgActivity.getPermissionChecker()).isDefaultSmsApp() && ((ContextPermissionChecker) settingsMsgActivity.getPermissionChecker()).hasSmsPermission()) ? 8 : 0);
        return Unit.INSTANCE;
    }
}
