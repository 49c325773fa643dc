/*
 * Turns a click into one of two launches chosen by the action given at construction. One is a
 * browser view of a referral address tagged with this app's package name. The other is the pricing
 * flow tagged with the app's name.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.pricing.PricingActivityLaunch;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;

/**
 * Action 0 opens the referral page in a browser. Every other value opens the paywall from the custom ad.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Starts the browser intent, and supplies the name lookup and context for the pricing launch.
     */
    public final Activity activity;

    public ActionClickListener(Activity activity, int action) {

        this.action = action;

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {
            case 0:
                // Opens the mireTix referral page in a browser
                String trackerURL = "https://www.miretix.com/campaign/getting-started-with-miretix?utm_source=referral&utm_medium=news_hub&utm_campaign=" + MiretixUtils.getPackageNameSafe(view.getContext());

                Uri trackerURL1 = Uri.parse(trackerURL);

                Intent i = new Intent(Intent.ACTION_VIEW, trackerURL1);

                activity.startActivity(i);
                break;
            default:
                // For example, an app named Notes passes the source tag Notes_custom_ad.
                String displayAppName = AppUtils.getAppName(activity);
                PricingActivityLaunch.launchIfNeeded(activity, displayAppName.concat("_custom_ad"));
                break;
        }
    }
}
