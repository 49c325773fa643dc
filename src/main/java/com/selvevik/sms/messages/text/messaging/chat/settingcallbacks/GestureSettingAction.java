/*
 * Wraps one of two gesture actions of the gesture settings activity as a Kotlin Function0, picked
 * by the index given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingGestureActivity;

public final class GestureSettingAction implements Function0 {
    public final int action;
    public final SettingGestureActivity activity;

    public GestureSettingAction(SettingGestureActivity settingGestureActivity, int i) {
        this.action = i;
        this.activity = settingGestureActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        SettingGestureActivity settingGestureActivity = this.activity;
        // Index 0 enables gestures. Any other value, not only 1, disables them, and both paths
        // return Unit.INSTANCE.
        switch (i) {
            case 0:
                SettingGestureActivity.enableGestures(settingGestureActivity);
                return Unit.INSTANCE;
            default:
                SettingGestureActivity.disableGestures(settingGestureActivity);
                return Unit.INSTANCE;
        }
    }
}
