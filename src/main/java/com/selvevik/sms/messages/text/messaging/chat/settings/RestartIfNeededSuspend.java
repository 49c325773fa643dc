/*
 * Coroutine body that resets the settings activity's restart flag and then, depending on
 * checkRestartFlag, reloads the settings and posts an OpenEvent on the default EventBus. Its
 * create/invoke/invokeSuspend trio follows Kotlin's SuspendLambda contract. The body never
 * suspends, so it finishes in one pass. SetRestartFlagFalseSuspend runs the same steps.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings;

import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.OpenEvent;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;

public final class RestartIfNeededSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsMsgActivity activity;

    public RestartIfNeededSuspend(SettingsMsgActivity settingActivity, Continuation completion) {
        super(2, completion);
        activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RestartIfNeededSuspend(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Fails with ClassCastException unless given a CoroutineScope and a Continuation; any
        // value that invokeSuspend returns is dropped, and Unit is reported.
        RestartIfNeededSuspend instance = (RestartIfNeededSuspend) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any flag is touched.
        ResultKt.throwOnFailure(result);
        SettingsMsgActivity settingsActivity = activity;
        // The flag is cleared before it is checked, so the check sees false from this call.
        SettingsMsgActivity.setRestartFlag(settingsActivity, false);
        // Settings reload and OpenEvent are posted only when checkRestartFlag returns false.
        // Otherwise nothing further happens here.
        if (!SettingsMsgActivity.checkRestartFlag(settingsActivity)) {
            settingsActivity.reloadSettings();
            // Posted only after reloadSettings has returned; the event carries no data.
            EventBus.getDefault().post(new OpenEvent());
        }
        return Unit.INSTANCE;
    }
}
