/*
 * Click handler that moves one of the two app-drawer seek bars by a single step and logs the new
 * position under the same analytics event that DrawerSeekBarListener sends on release. Kinds 0 and
 * 1 step volumeSeekBar down and up with an opacity event. Kind 2 and every higher kind step
 * brightnessSeekBar down and up with a text-size event.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.os.Bundle;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.VolumePanelBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerActivity;

public final class StepButtonListener implements View.OnClickListener {
    public final int kind;
    public final VolumePanelBinding binding;

    public StepButtonListener(VolumePanelBinding volumePanelBinding, int i) {
        this.kind = i;
        this.binding = volumePanelBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        VolumePanelBinding volumePanelBinding = this.binding;
        switch (i) {
            case 0:
                int i2 = SettingAppDrawerActivity.STATE_FLAGS;
                // setProgress clamps to the bar's range, so at 0 this click leaves the bar at 0
                // and logs 0. The value is read back after the change, so the logged number is
                // always the clamped one.
                volumePanelBinding.volumeSeekBar.setProgress(volumePanelBinding.volumeSeekBar.getProgress() - 1);
                Bundle bundle = new Bundle();
                bundle.putInt("opacity", volumePanelBinding.volumeSeekBar.getProgress());
                AppUtils.logAnalyticsEvent(bundle, "app_drawer_bg_opacity");
                return;
            case 1:
                int i3 = SettingAppDrawerActivity.STATE_FLAGS;
                // At the bar's maximum the increment is clamped away and the unchanged maximum is
                // logged.
                volumePanelBinding.volumeSeekBar.setProgress(volumePanelBinding.volumeSeekBar.getProgress() + 1);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("opacity", volumePanelBinding.volumeSeekBar.getProgress());
                AppUtils.logAnalyticsEvent(bundle2, "app_drawer_bg_opacity");
                return;
            case 2:
                int i4 = SettingAppDrawerActivity.STATE_FLAGS;
                volumePanelBinding.brightnessSeekBar.setProgress(volumePanelBinding.brightnessSeekBar.getProgress() - 1);
                Bundle bundle3 = new Bundle();
                bundle3.putInt("size", volumePanelBinding.brightnessSeekBar.getProgress());
                AppUtils.logAnalyticsEvent(bundle3, "app_drawer_text_size");
                return;
            default:
                int i5 = SettingAppDrawerActivity.STATE_FLAGS;
                // Any kind above 2 increments the brightness bar, and the size event logs the
                // position read back after clamping.
                volumePanelBinding.brightnessSeekBar.setProgress(volumePanelBinding.brightnessSeekBar.getProgress() + 1);
                Bundle bundle4 = new Bundle();
                bundle4.putInt("size", volumePanelBinding.brightnessSeekBar.getProgress());
                AppUtils.logAnalyticsEvent(bundle4, "app_drawer_text_size");
                return;
        }
    }
}
