/*
 * Wraps one of two static actions of SettingAppDrawerActivity as a no-argument Kotlin function, so
 * the activity can pass it to code that expects a Function0; the kind chosen at construction picks
 * which action runs on each invoke.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerActivity;

public final class DrawerActionCallback implements Function0 {
    public final int kind;
    public final SettingAppDrawerActivity activity;

    public DrawerActionCallback(SettingAppDrawerActivity settingAppDrawerActivity, int i) {
        this.kind = i;
        this.activity = settingAppDrawerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        SettingAppDrawerActivity settingAppDrawerActivity = this.activity;
        // Kind 0 selects the primary action, and every other value, not just 1, falls to the
        // secondary one; both return Unit as Function0 requires.
        switch (i) {
            case 0:
                SettingAppDrawerActivity.runPrimaryAction(settingAppDrawerActivity);
                return Unit.INSTANCE;
            default:
                SettingAppDrawerActivity.runSecondaryAction(settingAppDrawerActivity);
                return Unit.INSTANCE;
        }
    }
}
