/*
 * Adapts one of two home screen style handlers of the home screen settings activity to a Kotlin
 * Function0, picked by the index given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingHomeScreenActivity;

public final class HomeScreenAction implements Function0 {
    public final int action;
    public final SettingHomeScreenActivity activity;

    public HomeScreenAction(SettingHomeScreenActivity settingHomeScreenActivity, int i) {
        this.action = i;
        this.activity = settingHomeScreenActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        SettingHomeScreenActivity settingHomeScreenActivity = this.activity;
        // Index 0 applies style A, and every other index falls through to style B. Both paths
        // return Unit.INSTANCE.
        switch (i) {
            case 0:
                SettingHomeScreenActivity.onHomeScreenStyleA(settingHomeScreenActivity);
                return Unit.INSTANCE;
            default:
                SettingHomeScreenActivity.onHomeScreenStyleB(settingHomeScreenActivity);
                return Unit.INSTANCE;
        }
    }
}
