/*
 * Wraps one of two static actions of GsSearchSettingActivity as a no-argument Kotlin function; the
 * kind fixed at construction selects the action each time it is invoked.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.GsSearchSettingActivity;

public final class SearchSettingAction implements Function0 {
    public final int kind;
    public final GsSearchSettingActivity activity;

    public SearchSettingAction(GsSearchSettingActivity gsSearchSettingActivity, int i) {
        this.kind = i;
        this.activity = gsSearchSettingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        GsSearchSettingActivity gsSearchSettingActivity = this.activity;
        // Kind 0 runs the primary action and any other value runs the secondary one; Unit is
        // returned as Function0 expects.
        switch (i) {
            case 0:
                GsSearchSettingActivity.runPrimaryAction(gsSearchSettingActivity);
                return Unit.INSTANCE;
            default:
                GsSearchSettingActivity.runSecondaryAction(gsSearchSettingActivity);
                return Unit.INSTANCE;
        }
    }
}
