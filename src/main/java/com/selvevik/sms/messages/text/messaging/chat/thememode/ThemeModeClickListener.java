/*
 * Click listener for the theme mode screen. Codes 0, 1 and 2 each mark a configuration change, log
 * an analytics event that records where the screen was opened from, save the chosen mode under the
 * "themeMode" preference key and then apply it. Any other code passes the click to onBackClicked.
 */
package com.selvevik.sms.messages.text.messaging.chat.thememode;

import android.os.Bundle;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adlist.ConfigFlags;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.thememodeMsg.ThemeModeMsgActivity;

public final class ThemeModeClickListener implements View.OnClickListener {
    // 0 = system, 1 = day, 2 = night, anything else = the remaining click handler
    public final int action;
    public final ThemeModeMsgActivity activity;

    public ThemeModeClickListener(ThemeModeMsgActivity themeModeMsgActivity, int i) {
        this.action = i;
        this.activity = themeModeMsgActivity;
    }

    @Override
    public final void onClick(View view) {
        ThemeModeMsgActivity themeModeMsgActivity = this.activity;
        Bundle bundle;
        switch (this.action) {
            case 0: {
                int i = ThemeModeMsgActivity.themeState;
                ConfigFlags.setConfigChange(true);
                bundle = new Bundle();
                bundle.putString("from", themeModeMsgActivity.getOpenedFrom());
                AppUtils.logAnalyticsEvent(bundle, "theme_mode_change_system");
                // putInt2 takes the value first and the key second; the stored number matches the
                // one passed to applyThemeMode, so system saves and applies 0.
                themeModeMsgActivity.getAppPrefs().putInt2(0, "themeMode");
                themeModeMsgActivity.applyThemeMode(0);
                return;
            }
            case 1: {
                int i = ThemeModeMsgActivity.themeState;
                ConfigFlags.setConfigChange(true);
                bundle = new Bundle();
                bundle.putString("from", themeModeMsgActivity.getOpenedFrom());
                AppUtils.logAnalyticsEvent(bundle, "theme_mode_change_day");
                // Day saves and applies 1, the same number as its code.
                themeModeMsgActivity.getAppPrefs().putInt2(1, "themeMode");
                themeModeMsgActivity.applyThemeMode(1);
                return;
            }
            case 2: {
                int i = ThemeModeMsgActivity.themeState;
                ConfigFlags.setConfigChange(true);
                bundle = new Bundle();
                bundle.putString("from", themeModeMsgActivity.getOpenedFrom());
                AppUtils.logAnalyticsEvent(bundle, "theme_mode_change_night");
                // Night saves and applies 2, again equal to its code.
                themeModeMsgActivity.getAppPrefs().putInt2(2, "themeMode");
                themeModeMsgActivity.applyThemeMode(2);
                return;
            }
            // Every code outside 0 to 2 lands here, so an unexpected code behaves as a back click.
            default:
                ThemeModeMsgActivity.onBackClicked(themeModeMsgActivity);
                return;
        }
    }
}
