/*
 * Handles the two app-drawer seek bars for background opacity and text size. While the user drags,
 * it only rewrites a percent label; when the touch ends, it converts the progress to a float
 * preference and logs an analytics event. The kind field, fixed by which constructor is used,
 * picks the bar.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingcallbacks;

import android.os.Bundle;
import android.widget.SeekBar;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.binding2.VolumePanelBinding;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingAppDrawerActivity;

public final class DrawerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * 0 for the opacity bar and 1 for the text-size bar; the binding-first constructor gives 0 and
     * the activity-first one gives 1.
     */
    public final int kind;
    public final VolumePanelBinding binding;
    public final SettingAppDrawerActivity activity;

    public DrawerSeekBarListener(VolumePanelBinding volumePanelBinding, SettingAppDrawerActivity settingAppDrawerActivity) {
        this.kind = 0;
        this.binding = volumePanelBinding;
        this.activity = settingAppDrawerActivity;
    }

    public DrawerSeekBarListener(SettingAppDrawerActivity settingAppDrawerActivity, VolumePanelBinding volumePanelBinding) {
        this.kind = 1;
        this.activity = settingAppDrawerActivity;
        this.binding = volumePanelBinding;
    }

    private final void handleStartIdle(SeekBar seekBar) {
    }

    private final void handleStopIdle(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.kind) {
            case 0:
                // Shows the raw progress with a percent sign, so 75 becomes "75%"; nothing is
                // saved here.
                this.binding.titleText.setText(i + "%");
                return;
            default:
                // The text-size caption also shows a percent of the bar, not the resulting text
                // size.
                this.binding.captionText.setText(i + "%");
                return;
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        int i = this.kind;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Preferences are written only when the user releases the bar, so one drag gives one write
        // and one analytics event.
        switch (this.kind) {
            case 0:
                // Stores progress over 100 as an opacity fraction, so 75 becomes 0.75; a null bar
                // stores 1.0 while the event below logs 0.
                this.activity.getPrefs().putFloat2("bg_opacity", seekBar != null ? seekBar.getProgress() / 100.0f : 1.0f);
                Bundle bundle = new Bundle();
                bundle.putInt("opacity", seekBar != null ? seekBar.getProgress() : 0);
                AppUtils.logAnalyticsEvent(bundle, "app_drawer_bg_opacity");
                return;
            default:
                // Unlike the opacity branch, a null bar here throws NullPointerException instead
                // of falling back to a default.
                Intrinsics.checkNotNull(seekBar);
                int progress = seekBar.getProgress();
                SettingAppDrawerActivity settingAppDrawerActivity = this.activity;
                // Map the seek bar position linearly onto the text size range.
                float minSize = settingAppDrawerActivity.getMinTextSize();
                // The float cast on the numerator keeps the division fractional. With progress
                // 0..100 and sizes 10..20, progress 50 gives a fraction of 0.5 and a size of 10 +
                // 10 × 0.5 = 15. If min and max progress are equal, the float division yields
                // infinity or NaN rather than throwing.
                float fraction = (float) (progress - settingAppDrawerActivity.getMinProgress()) / (settingAppDrawerActivity.getMaxProgress() - settingAppDrawerActivity.getMinProgress());
                float textSize = ((settingAppDrawerActivity.getMaxTextSize() - settingAppDrawerActivity.getMinTextSize()) * fraction) + minSize;
                settingAppDrawerActivity.getPrefs().putFloat2("drawer_text_size", textSize);
                Bundle bundle2 = new Bundle();
                // Logs the raw bar position, not the computed text size.
                bundle2.putInt("size", seekBar.getProgress());
                AppUtils.logAnalyticsEvent(bundle2, "app_drawer_text_size");
                return;
        }
    }
}
