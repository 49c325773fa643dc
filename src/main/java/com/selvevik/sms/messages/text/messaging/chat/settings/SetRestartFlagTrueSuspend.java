/*
 * Coroutine body that sets the settings activity's restart flag to true and reloads the settings,
 * without posting any event. SettingsActionHandler launches it on the main scope when its default
 * branch receives a Conversation. The two other flag bodies set the same flag back to false.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;

public final class SetRestartFlagTrueSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsMsgActivity activity;

    /**
     * SettingsActionHandler passes a null completion; the launch builder then calls create with
     * its own continuation to get the instance it actually runs.
     */
    public SetRestartFlagTrueSuspend(SettingsMsgActivity settingActivity, Continuation completion) {
        super(2, completion);
        activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SetRestartFlagTrueSuspend(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SetRestartFlagTrueSuspend instance = (SetRestartFlagTrueSuspend) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the flag is set.
        ResultKt.throwOnFailure(result);
        SettingsMsgActivity settingsActivity = activity;
        // Set before reloadSettings runs, so any read of the flag during the reload sees true.
        SettingsMsgActivity.setRestartFlag(settingsActivity, true);
        settingsActivity.reloadSettings();
        return Unit.INSTANCE;
    }
}
