/*
 * Exposes three launcher settings handlers as a Kotlin Function0, picked by the index given at
 * construction: finishing the activity, calling onAppLayoutClick, or calling onAppVisibilityClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.LauncherSettingsActivity;

public final class LauncherSettingsAction implements Function0 {
    public final int action;
    public final LauncherSettingsActivity activity;

    public LauncherSettingsAction(LauncherSettingsActivity launcherSettingsActivity, int i) {
        this.action = i;
        this.activity = launcherSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        LauncherSettingsActivity launcherSettingsActivity = this.activity;
        switch (this.action) {
            case 0:
                // Index 0 closes the screen directly, bypassing the back dispatcher. Index 1 runs
                // the app layout handler, and every other index, above 1 or below 0, runs the
                // visibility handler.
                int i = LauncherSettingsActivity.ID;
                launcherSettingsActivity.finish();
                return unit;
            case 1:
                LauncherSettingsActivity.onAppLayoutClick(launcherSettingsActivity);
                return unit;
            default:
                LauncherSettingsActivity.onAppVisibilityClick(launcherSettingsActivity);
                return unit;
        }
    }
}
