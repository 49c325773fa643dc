/*
 * Routes taps on the about screen to one of three actions, chosen by the code given at
 * construction. Code 0 goes back. Code 1 logs an analytics event and opens the first link from
 * AppUtils.getPolicyLinks. Any other code logs a different event and opens the second link.
 */
package com.selvevik.sms.messages.text.messaging.chat.about;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.aboutMsg.AboutMsgActivity;

public final class AboutClickListener implements View.OnClickListener {
    public final int action;
    public final AboutMsgActivity activity;


    public AboutClickListener(AboutMsgActivity aboutMsgActivity, int i) {
        this.action = i;
        this.activity = aboutMsgActivity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutMsgActivity aboutMsgActivity = this.activity;
        switch (this.action) {
            case 0:
                AboutMsgActivity.onBackClicked(aboutMsgActivity);
                return;
            case 1:
                AppUtils.logAnalyticsEvent(null, "about_us_privacy_policy");
                aboutMsgActivity.openUrl((String) AppUtils.getPolicyLinks().getFirst());
                return;
            // Every code other than 0 and 1 lands here, negative ones included.
            default:
                AppUtils.logAnalyticsEvent(null, "about_us_terms_and_conditions");
                aboutMsgActivity.openUrl((String) AppUtils.getPolicyLinks().getSecond());
                return;
        }
    }
}
