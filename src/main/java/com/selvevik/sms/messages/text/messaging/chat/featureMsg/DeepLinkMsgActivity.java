/*
 * Routes an incoming deep link to a screen chosen by the URI's activity query parameter. Before
 * starting the target and finishing itself, it logs a deep_link_click analytics event whose to
 * value names the destination. A null or opaque URI, a missing or unknown activity value, and any
 * exception all end on HomeMsgActivity. Most targets receive is_from_deepLink=true; the paywall
 * route also passes isPremium=1, and rate-us passes isDeepLinkRateUs. For example,
 * ?activity=SettingsMsgActivity logs to=sett and opens SettingsMsgActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.featureMsg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.firebasenotificationsMsg.FirebaseNotificationMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class DeepLinkMsgActivity extends Hilt_DeepLinkMsgActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS: draw behind the system bars
        getWindow().setFlags(512, 512);
        // Status bar colour 0 is fully transparent ARGB, which pairs with the no-limits layout
        // flag above.
        getWindow().setStatusBarColor(0);
        getWindow().setBackgroundDrawableResource(17170445);
        setContentView(R.layout.activity_deeplink_msg);

        Intent intent = getIntent();
        Uri uri = intent.getData();
        try {
            // getQueryParameter throws on opaque URIs such as mailto:, so those URIs, like a
            // missing one, go straight to home without being queried.
            if (uri == null || !uri.isHierarchical()) {
                Bundle bundle = new Bundle();
                bundle.putString("to", "home");
                AppUtils.logAnalyticsEvent(bundle, "deep_link_click");
                Intent intent2 = new Intent(this, HomeMsgActivity.class);
                intent2.putExtra("is_from_deepLink", true);
                startActivity(intent2, null);
                finish();
            } else {
                // Only the ExternalURL branch reads key; defaulting it to empty keeps Uri.parse
                // from receiving null.
                String url = uri.getQueryParameter("key");
                if (url == null) {
                    url = "";
                }
                String activityParam = uri.getQueryParameter("activity");
                // A missing parameter becomes empty so the string switch does not throw on null
                // and reaches default instead.
                String activityVal = activityParam != null ? activityParam : "";
                switch (activityVal) {
                    case "PayWallActivity":
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("to", "paywall");
                        AppUtils.logAnalyticsEvent(bundle2, "deep_link_click");
                        // The paywall route starts PaywallManager's startup work with this
                        // activity, then opens home with isPremium=1 rather than a separate
                        // paywall screen.
                        PaywallManager.launchStartupCoroutine(new PaywallManager(this));
                        Intent intent3 = new Intent(this, HomeMsgActivity.class);
                        intent3.putExtra("isPremium", 1);
                        intent3.putExtra("is_from_deepLink", true);
                        startActivity(intent3, null);
                        finish();
                        return;
                    case "NotificationSettingsMsgActivity":
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("to", "gen_noti");
                        AppUtils.logAnalyticsEvent(bundle3, "deep_link_click");
                        Intent notificationSettingsIntent = new Intent(this, NotificationSettingsMsgActivity.class);
                        notificationSettingsIntent.putExtra("is_from_deepLink", true);
                        startActivity(notificationSettingsIntent, null);
                        finish();
                        return;
                    case "ExternalURL":
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("to", "url");
                        AppUtils.logAnalyticsEvent(bundle4, "deep_link_click");
                        // Opens key as a browsable VIEW URL; if no app can handle it,
                        // startActivity throws ActivityNotFoundException and the catch block falls
                        // back to home.
                        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(viewIntent);
                        finish();
                        return;
                    case "AppLanguageMsgActivity":
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("to", "app_lang");
                        AppUtils.logAnalyticsEvent(bundle5, "deep_link_click");
                        ActivityUtils.setLanguageScreen(true);
                        Intent appLanguageIntent = new Intent(this, AppLanguageMsgActivity.class);
                        appLanguageIntent.putExtra("is_from_deepLink", true);
                        startActivity(appLanguageIntent, null);
                        finish();
                        return;
                    case "BlockingMsgActivity":
                        Bundle bundle6 = new Bundle();
                        bundle6.putString("to", "block");
                        AppUtils.logAnalyticsEvent(bundle6, "deep_link_click");
                        Intent blockingIntent = new Intent(this, BlockingMsgActivity.class);
                        blockingIntent.putExtra("is_from_deepLink", true);
                        startActivity(blockingIntent, null);
                        finish();
                        return;
                    case "RateUs":
                        Bundle bundle7 = new Bundle();
                        bundle7.putString("to", "rate_us");
                        AppUtils.logAnalyticsEvent(bundle7, "deep_link_click");
                        // Rate-us has no screen of its own: it reuses home, marked by the
                        // isDeepLinkRateUs extra.
                        Intent rateUsIntent = new Intent(this, HomeMsgActivity.class);
                        rateUsIntent.putExtra("isDeepLinkRateUs", true);
                        rateUsIntent.putExtra("is_from_deepLink", true);
                        startActivity(rateUsIntent, null);
                        finish();
                        return;
                    case "MessagesBubbleMsgActivity":
                        Bundle bundle8 = new Bundle();
                        bundle8.putString("to", "msg_bubble");
                        AppUtils.logAnalyticsEvent(bundle8, "deep_link_click");
                        // The bubble route goes through FirebaseNotificationMsgActivity with a
                        // from code instead of is_from_deepLink.
                        Intent bubbleIntent = new Intent(this, FirebaseNotificationMsgActivity.class);
                        bubbleIntent.putExtra("from", 4);
                        startActivity(bubbleIntent, null);
                        finish();
                        return;
                    case "FeedBackActivity":
                        Bundle bundle9 = new Bundle();
                        bundle9.putString("to", "feedback");
                        AppUtils.logAnalyticsEvent(bundle9, "deep_link_click");
                        // Opening feedback is handed to ActivityUtils with this activity as
                        // context, and no deep-link extra is passed.
                        ActivityUtils.openFeedbackScreen(this);
                        finish();
                        return;
                    case "HomeMsgActivity":
                        Bundle bundle10 = new Bundle();
                        bundle10.putString("to", "home");
                        AppUtils.logAnalyticsEvent(bundle10, "deep_link_click");
                        Intent homeIntent = new Intent(this, HomeMsgActivity.class);
                        homeIntent.putExtra("is_from_deepLink", true);
                        startActivity(homeIntent, null);
                        finish();
                        return;
                    case "SettingsMsgActivity":
                        Bundle bundle11 = new Bundle();
                        bundle11.putString("to", "sett");
                        AppUtils.logAnalyticsEvent(bundle11, "deep_link_click");
                        Intent settingsIntent = new Intent(this, SettingsMsgActivity.class);
                        settingsIntent.putExtra("is_from_deepLink", true);
                        startActivity(settingsIntent, null);
                        finish();
                        return;
                    default:
                        break;
                }
                // Unrecognised activity values break out of the switch and land on the same home
                // route as a null URI.
                Bundle bundle12 = new Bundle();
                bundle12.putString("to", "home");
                AppUtils.logAnalyticsEvent(bundle12, "deep_link_click");
                Intent intent4 = new Intent(this, HomeMsgActivity.class);
                intent4.putExtra("is_from_deepLink", true);
                startActivity(intent4, null);
                finish();
            }
        } catch (Exception e) {
            // Any exception thrown in the try block, including a failed startActivity, is handled
            // by logging to=home, opening home, finishing and then printing the stack trace.
            Bundle bundle13 = new Bundle();
            bundle13.putString("to", "home");
            AppUtils.logAnalyticsEvent(bundle13, "deep_link_click");
            Intent intent5 = new Intent(this, HomeMsgActivity.class);
            intent5.putExtra("is_from_deepLink", true);
            startActivity(intent5, null);
            finish();
            e.printStackTrace();
        }
    }
}
