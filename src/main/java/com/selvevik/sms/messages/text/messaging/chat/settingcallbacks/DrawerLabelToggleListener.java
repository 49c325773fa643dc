/*
 * Reacts to the app-drawer label switch: it logs an analytics event, mirrors the new state onto
 * the panel's toggle switch, stores it under the is_drawer_label_hide preference and asks the
 * activity to apply it.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.VolumePanelBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerActivity;

public final class DrawerLabelToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingAppDrawerActivity activity;
    public final VolumePanelBinding binding;

    public DrawerLabelToggleListener(SettingAppDrawerActivity settingAppDrawerActivity, VolumePanelBinding volumePanelBinding) {
        this.activity = settingAppDrawerActivity;
        this.binding = volumePanelBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = SettingAppDrawerActivity.STATE_FLAGS;
        SettingAppDrawerActivity settingAppDrawerActivity = this.activity;
        // The flag is read before the preference is overwritten below, so the logged
        // hide_app_names value is the inverse of the previously stored flag, not of z.
        boolean hidden = settingAppDrawerActivity.getPrefs().getBoolean3("is_drawer_label_hide");
        Bundle bundle = new Bundle();
        bundle.putBoolean("hide_app_names", !hidden);
        AppUtils.logAnalyticsEvent(bundle, "app_drawer_lable");
        // z is true when the switch is checked; the same value goes to the switch, then the
        // preference, then the activity, in that order.
        this.binding.toggleSwitch.setChecked(z);
        settingAppDrawerActivity.getPrefs().putBoolean3("is_drawer_label_hide", z);
        settingAppDrawerActivity.applyLabelHidden(z);
    }
}
