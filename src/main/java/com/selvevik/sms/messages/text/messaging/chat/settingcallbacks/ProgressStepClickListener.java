/*
 * Gives the minus and plus buttons beside the brightness and volume bars of the settings panel one
 * click listener each, picked by the index given at construction. Each click moves the bound bar
 * by one step and then reports the bar's resulting progress to the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.view.View;
import android.widget.ProgressBar;

import com.selvevik.sms.messages.text.messaging.chat.binding2.SettingsPanelBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingHomeScreenActivity;

public final class ProgressStepClickListener implements View.OnClickListener {
    public final int action;
    /**
     * View binding for the panel. Both bars are read through it on every click.
     */
    public final SettingsPanelBinding holder;
    public final SettingHomeScreenActivity activity;

    public ProgressStepClickListener(SettingsPanelBinding settingsPanelBinding, SettingHomeScreenActivity settingHomeScreenActivity, int i) {
        this.action = i;
        this.holder = settingsPanelBinding;
        this.activity = settingHomeScreenActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SettingHomeScreenActivity settingHomeScreenActivity = this.activity;
        SettingsPanelBinding settingsPanelBinding = this.holder;
        switch (i) {
            case 0: {
                int id = SettingHomeScreenActivity.ID;
                ProgressBar progressBar = settingsPanelBinding.brightnessSeekBar;
                // ProgressBar clamps progress to its range, and the value is read back after
                // setting, so the activity gets the clamped progress rather than the requested
                // one. For example, at progress 0, setProgress(-1) leaves the bar at 0 and
                // onBrightnessChanged(0) runs again.
                progressBar.setProgress(progressBar.getProgress() - 1);
                settingHomeScreenActivity.onBrightnessChanged(settingsPanelBinding.brightnessSeekBar.getProgress());
                return;
            }
            case 1: {
                int id = SettingHomeScreenActivity.ID;
                ProgressBar progressBar = settingsPanelBinding.brightnessSeekBar;
                // At the bar's max the extra step is absorbed the same way, and the max is
                // reported again.
                progressBar.setProgress(progressBar.getProgress() + 1);
                settingHomeScreenActivity.onBrightnessChanged(settingsPanelBinding.brightnessSeekBar.getProgress());
                return;
            }
            case 2: {
                int id = SettingHomeScreenActivity.ID;
                // Volume steps mirror brightness: index 2 lowers the volume bar, and any index
                // from 3 up, or below 0, raises it.
                ProgressBar progressBar = settingsPanelBinding.volumeSeekBar;
                progressBar.setProgress(progressBar.getProgress() - 1);
                settingHomeScreenActivity.onVolumeChanged(settingsPanelBinding.volumeSeekBar.getProgress());
                return;
            }
            default: {
                int id = SettingHomeScreenActivity.ID;
                ProgressBar progressBar = settingsPanelBinding.volumeSeekBar;
                progressBar.setProgress(progressBar.getProgress() + 1);
                settingHomeScreenActivity.onVolumeChanged(settingsPanelBinding.volumeSeekBar.getProgress());
                return;
            }
        }
    }
}
