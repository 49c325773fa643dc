/*
 * Clears the settings activity's restart flag, then reloads the settings and posts an OpenEvent to
 * the default EventBus when checkRestartFlag returns false. These are the same steps as
 * RestartIfNeededSuspend. create returns a new instance tied to the same activity, invoke runs it
 * at once, and invokeSuspend completes in one pass without suspending.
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

public final class SetRestartFlagFalseSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsMsgActivity activity;

    public SetRestartFlagFalseSuspend(SettingsMsgActivity settingActivity, Continuation completion) {
        super(2, completion);
        activity = settingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SetRestartFlagFalseSuspend(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts require a CoroutineScope and a Continuation; invoke always reports Unit
        // whatever invokeSuspend returns.
        SetRestartFlagFalseSuspend instance = (SetRestartFlagFalseSuspend) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result, so neither the flag nor the settings change in that case.
        ResultKt.throwOnFailure(result);
        SettingsMsgActivity settingsActivity = activity;
        // The write comes before the read in checkRestartFlag, so the check runs against the value
        // just stored.
        SettingsMsgActivity.setRestartFlag(settingsActivity, false);
        if (!SettingsMsgActivity.checkRestartFlag(settingsActivity)) {
            settingsActivity.reloadSettings();
            // The event has no payload and is sent after reloadSettings returns.
            EventBus.getDefault().post(new OpenEvent());
        }
        return Unit.INSTANCE;
    }
}
