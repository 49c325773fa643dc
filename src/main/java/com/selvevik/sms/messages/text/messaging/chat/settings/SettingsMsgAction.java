/*
 * Function0 that performs one of several settings actions, picked by actionId. Cases 0 and 3
 * launch a coroutine on the app's main scope and return Unit at once, without waiting for it.
 * Cases 1 and 2 return a newly built dialog object instead of Unit, so callers must use the return
 * value. Any other id either finishes the activity or starts HomeMsgActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings;

import android.content.Intent;
import android.content.res.Resources;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.TelephonyIntentsKt;
import com.selvevik.sms.messages.text.messaging.chat.autodelete.AutoDeleteDialog;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.signature.SignatureDialog;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsMsgAction implements Function0 {
    // Selects which settings action invoke() performs.
    public final int actionId;
    public final SettingsMsgActivity activity;

    public SettingsMsgAction(SettingsMsgActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SettingsMsgActivity settingsMsgActivity = this.activity;

        switch (actionId) {
            case 0:
                int i = SettingsMsgActivity.stable;
                // CoroutineStart.DEFAULT schedules the restart-flag coroutine at once, and invoke
                // returns before it runs to completion.
                BuildersKt.launch(
                        AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SetRestartFlagFalseSuspend(settingsMsgActivity, null));
                return unit;

            case 1:
                String current;
                String hint;
                int i2 = SettingsMsgActivity.stable;
                Resources resources = settingsMsgActivity.getResources();
                // checkNotNull throws if getResources returns null, before the hint string is
                // read.
                Intrinsics.checkNotNull(resources);

                // The dialog starts with an empty current text, not a stored signature, and shows
                // the settings_signature_hint string as its hint.
                current = "";
                hint = resources.getString(R.string.settings_signature_hint);
                Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");

                SettingsActionHandler handler = new SettingsActionHandler(settingsMsgActivity, 2);
                return new SignatureDialog(settingsMsgActivity, current, hint, handler);
            case 2:
                int i3 = SettingsMsgActivity.stable;
                AppPreferences appPrefs = settingsMsgActivity.getAppPrefs();

                // The auto-delete dialog receives the preferences and two handlers for the same
                // activity, distinguished only by their ids 0 and 1.
                SettingsActionHandler handler1 = new SettingsActionHandler(settingsMsgActivity, 0);
                SettingsActionHandler handler2 = new SettingsActionHandler(settingsMsgActivity, 1);
                return new AutoDeleteDialog(settingsMsgActivity, appPrefs, handler1, handler2);
            case 3:
                int i5 = SettingsMsgActivity.stable;
                // Same launch pattern as case 0, but with the restart-if-needed coroutine; the
                // returned job is discarded.
                BuildersKt.launch(
                        AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RestartIfNeededSuspend(settingsMsgActivity, null));
                return unit;
            default:
                // When the home screen is not on top the activity just finishes; when it is on
                // top, HomeMsgActivity is started instead and this activity stays open.
                if (!TelephonyIntentsKt.isHomeActivityOnTop(settingsMsgActivity)) {
                    settingsMsgActivity.finish();
                } else {
                    Intent intent = new Intent(settingsMsgActivity, HomeMsgActivity.class);
                    settingsMsgActivity.startActivity(intent, null);
                }
                return unit;
        }
    }
}
