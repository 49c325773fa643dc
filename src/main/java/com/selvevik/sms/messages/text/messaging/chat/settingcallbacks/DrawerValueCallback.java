/*
 * Adapts two single-argument callbacks for SettingAppDrawerActivity: kind 0 takes a chosen color
 * int, applies it as the drawer background and saves it under drawer_background_color; any other
 * kind forwards a clicked View to the activity's click handler.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerActivity;

public final class DrawerValueCallback implements Function1 {
    public final int kind;
    public final SettingAppDrawerActivity activity;

    public DrawerValueCallback(SettingAppDrawerActivity settingAppDrawerActivity, int i) {
        this.kind = i;
        this.activity = settingAppDrawerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SettingAppDrawerActivity settingAppDrawerActivity = this.activity;
        switch (i) {
            case 0:
                // The argument must be a non-null Integer: another type throws ClassCastException
                // and null fails on unboxing. The color is applied before it is persisted.
                int intValue = ((Integer) obj).intValue();
                int i2 = SettingAppDrawerActivity.STATE_FLAGS;
                settingAppDrawerActivity.applyBackgroundColor(intValue);
                settingAppDrawerActivity.getPrefs().putInt2(intValue, "drawer_background_color");
                return unit;
            default:
                SettingAppDrawerActivity.handleViewClick(settingAppDrawerActivity, (View) obj);
                return unit;
        }
    }
}
