/*
 * Runs Hilt field injection for one of ten activity classes once the activity's context becomes
 * available. The type number, fixed at construction, picks which generated Hilt_ base class the
 * stored activity is cast to before its inject method is called. One listener instance serves one
 * activity, so the type and the activity passed in must describe the same class.
 */
package com.selvevik.sms.messages.text.messaging.chat.startup2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.Hilt_ComposeInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.Hilt_ContactDetailActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.Hilt_ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.Hilt_SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.Hilt_StarredMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.Hilt_WebSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.welcomeMsg.Hilt_WelcomeObActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.Hilt_FullWallpaperActivity;
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.Hilt_WallpaperStoreActivity;
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.Hilt_WeatherDetailsActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    /**
     * Selects the cast in onContextAvailable: 0 splash, 1 web search, 2 starred, 3 welcome, 4
     * schedule, 5 weather details, 6 full wallpaper, 7 wallpaper store, 8 compose info, and any
     * other value contact detail.
     */
    public final int type;
    public final MessageBaseActivity activity;

    public ActivityInjector(MessageBaseActivity messageBaseActivity, int type) {
        this.type = type;
        this.activity = messageBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int i = this.type;
        MessageBaseActivity messageBaseActivity = this.activity;
        // A type that does not match the activity's real class throws ClassCastException when the
        // context arrives. For example, type 3 paired with a splash activity fails the cast to
        // Hilt_WelcomeObActivity.
        switch (i) {
            case 0:
                ((Hilt_SplashMsgActivity) messageBaseActivity).inject();
                return;
            case 1:
                ((Hilt_WebSearchActivity) messageBaseActivity).inject();
                return;
            case 2:
                ((Hilt_StarredMsgActivity) messageBaseActivity).inject();
                return;
            case 3:
                ((Hilt_WelcomeObActivity) messageBaseActivity).inject();
                return;
            case 4:
                ((Hilt_ScheduleMsgActivity) messageBaseActivity).inject();
                return;
            case 5:
                ((Hilt_WeatherDetailsActivity) messageBaseActivity).inject();
                return;
            case 6:
                ((Hilt_FullWallpaperActivity) messageBaseActivity).inject();
                return;
            case 7:
                ((Hilt_WallpaperStoreActivity) messageBaseActivity).inject();
                return;
            case 8:
                ((Hilt_ComposeInfoMsgActivity) messageBaseActivity).inject();
                return;
            // Every value outside 0 to 8, negatives included, lands here, so a wrong type shows up
            // as a failed cast to the contact detail class.
            default:
                ((Hilt_ContactDetailActivity) messageBaseActivity).inject();
                return;
        }
    }
}
