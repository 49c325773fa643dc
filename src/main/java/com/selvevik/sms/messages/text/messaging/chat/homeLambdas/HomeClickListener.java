/*
 * Routes clicks from home screen views to HomeMsgActivity, with one instance per view and the
 * action number selecting the handler. Most actions call a static handler on the activity. Action
 * 1 first checks two stored swipe flags before asking for the home role, and action 4 opens the
 * paywall.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper;
import com.selvevik.sms.messages.text.messaging.chat.pricing.PricingActivityLaunch;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class HomeClickListener implements View.OnClickListener {
    // Selects which home screen click handler runs.
    public final int action;
    public final HomeMsgActivity activity;

    public HomeClickListener(HomeMsgActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeMsgActivity activity = this.activity;
        switch (this.action) {
            case 0:
                HomeMsgActivity.onSearchClick(activity);
                return;
            case 1:
                int i = HomeMsgActivity.DEFAULT_SENTINEL;
                // Both swipe flags must be true; if either is false the click does nothing, with
                // no event logged and no preference written.
                if (activity.getPreferences().getBoolean3("swipe_right_show") && activity.getPreferences().getBoolean3("swipe_left_show")) {
                    AppUtils.logEvent(null, "launcher_home_notdefault_strip_click");
                    // The preference is set before requestHomeRole is called, so the flag is
                    // already stored when the request begins.
                    activity.getPreferences().putBoolean3("perm_dg_pos_clk", true);
                    activity.requestHomeRole();
                    return;
                }
                return;
            case 2:
                HomeMsgActivity.onMenuClick(activity);
                return;
            case 3:
                HomeMsgActivity.onComposeClick(activity);
                return;
            case 4:
                int i2 = HomeMsgActivity.DEFAULT_SENTINEL;
                // Passes home_top_paywall as the source string to the pricing launcher.
                PricingActivityLaunch.launchIfNeeded(activity, "home_top_paywall");
                return;
            // Any action other than 0 to 4, including 5, opens settings.
            default:
                HomeMsgActivity.onSettingsClick(activity);
                return;
        }
    }
}
