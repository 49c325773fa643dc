package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.functions.NoArgFunction;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingHomeScreenActivity;

public final class HomeScreenAction implements NoArgFunction {
    public final int action;
    public final SettingHomeScreenActivity activity;

    public HomeScreenAction(SettingHomeScreenActivity settingHomeScreenActivity, int i) {
        this.action = i;
        this.activity = settingHomeScreenActivity;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.functions.NoArgFunction
    public final Object invoke() {
        int i = this.action;
        SettingHomeScreenActivity settingHomeScreenActivity = this.activity;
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
