/*
 * Routes each tap on a settings row to its action, chosen by the actionId fixed when the listener
 * is built. Most branches log an analytics event and start a screen. Others delegate to static
 * SettingsMsgActivity handlers, open a network-gated remote link, show the consent privacy form or
 * view the subscriptions page. Failures inside the guarded branches become toasts, and any
 * actionId outside 0 to 23 falls through to the app-scan settings screen.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import com.google.android.ump.UserMessagingPlatform
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.openUrl
import com.selvevik.sms.messages.text.messaging.chat.consent2.ConsentFormDismissListener
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils.openFeedbackScreen
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.aboutMsg.AboutMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanSettingMsg.AppScanSettingActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.defaultsimMsg.SimInfoMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg.SwipeConversationMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.thememodeMsg.ThemeModeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import org.json.JSONObject

/**
 * activity serves as the Context for every intent and toast and is the argument each delegated
 * handler receives; actionId is read only in onClick.
 */
class SettingsClickListener(val activity: SettingsMsgActivity, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionId) {
            0->{
                // Branches 0, 1, 3, 4, 7, 10, 16 and 18 to 23 hand the whole action to the
                // matching SettingsMsgActivity handler, passing this activity.
                SettingsMsgActivity.onSettingsAction0(activity)
            }
            1->{
                SettingsMsgActivity.onSettingsAction1(activity)
            }
            2->{
                AppUtils.logAnalyticsEvent(null, "sett_gen_about_us")
                // Branches such as 2, 6, 9, 12 and 17 follow one pattern: log the event, then
                // start the screen with an explicit intent.
                activity.startActivity(Intent(activity, AboutMsgActivity::class.java))
            }
            3->{
                SettingsMsgActivity.onSettingsAction3(activity)
            }
            4->{
                SettingsMsgActivity.onSettingsAction4(activity)
            }
            5->{
                AppUtils.logAnalyticsEvent(null, "sett_gen_app_lang")
                // The language-screen flag is set before startActivity, so it is already in place
                // when AppLanguageMsgActivity is created.
                ActivityUtils.setLanguageScreen(true)
                activity.startActivity(Intent(activity, AppLanguageMsgActivity::class.java))
            }
            6->{
                AppUtils.logAnalyticsEvent(null, "sett_gen_swipe_actions")
                activity.startActivity(Intent(activity, SwipeConversationMsgActivity::class.java))
            }
            7->{
                SettingsMsgActivity.onSettingsAction7(activity)
            }
            8->{
                AppUtils.logAnalyticsEvent(null, "sett_games")
                // Proceeds only when the active network reports both INTERNET and VALIDATED. A
                // null network, null capabilities or either missing capability falls through to
                // the no-internet toast.
                val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val activeNetwork = cm.activeNetwork
                if (activeNetwork != null) {
                    val capabilities = cm.getNetworkCapabilities(activeNetwork)
                    if (capabilities != null
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {

                        try {
                            // The remote value is parsed as JSON and its gamezone_link string is
                            // opened. A parse error, a missing key or a failed launch all land in
                            // the catch and show the browser toast.
                            val gameUrl = RemoteDefaults.getRemoteValue("home_top_icon")
                            val jsonObj = JSONObject(gameUrl)
                            val urlValue = jsonObj.getString("gamezone_link")
                            openUrl(activity, urlValue!!)
                        } catch (excel: Exception) {
                            AppUtils.showToast(
                                activity, "Browser not found!"
                            )
                        }

                        // Returns whether or not opening succeeded, so the no-internet toast below
                        // is reached only when the connectivity check fails.
                        return
                    }
                }
                val str = activity.resources.getString(R.string.no_internet)
                AppUtils.showToast(activity, str )
            }
            9->{
                AppUtils.logAnalyticsEvent(null, "sett_gen_widget_guide")
                activity.startActivity(Intent(activity, WidgetMsgActivity::class.java))
            }
            10->{
                SettingsMsgActivity.onSettingsAction10(activity)
            }
            11->{
                AppUtils.logAnalyticsEvent(null, "sett_gen_feedback")
                activity.openFeedbackScreen()
            }
            12->{
                AppUtils.logAnalyticsEvent(null, "sett_theme_mode")
                activity.startActivity(Intent(activity, ThemeModeMsgActivity::class.java))
            }
            13->{
                AppUtils.logAnalyticsEvent(null, "sett_gen_revoke_consent")
                // Shows the consent platform's privacy options form, with
                // ConsentFormDismissListener, built from this activity and a code, receiving its
                // dismissal.
                UserMessagingPlatform.showPrivacyOptionsForm(activity, ConsentFormDismissListener(activity,1))
            }
            14->{
                AppUtils.logAnalyticsEvent(null, "faq_contact_us")
                    // Unlike branch 11, which goes through openFeedbackScreen, this starts
                    // FeedBackActivity directly.
                    activity.startActivity(Intent(activity, FeedBackActivity::class.java))
            }
            15->{
                AppUtils.logAnalyticsEvent(null, "sett_gen_manage_subscription")
                try {
                    // An implicit VIEW intent on the subscriptions page. If no app handles it,
                    // startActivity throws and the catch shows the store-unavailable toast.
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse("https://play.google.com/store/account/subscriptions")
                    activity.startActivity(i)

                }
                catch (excel : Exception)
                {
                    val str = activity.resources.getString(R.string.play_store_not_available)
                    AppUtils.showToast(activity, str )
                }
            }
            16->{
                SettingsMsgActivity.onSettingsAction16(activity)
            }
            17->{
                AppUtils.logAnalyticsEvent(null, "sett_set_default_sim")
                activity.startActivity(Intent(activity , SimInfoMsgActivity::class.java))
            }
            18->{
                SettingsMsgActivity.onSettingsAction18(activity)
            }
            19->{
                SettingsMsgActivity.onSettingsAction19(activity)
            }
            20->{
                SettingsMsgActivity.onSettingsAction20(activity)
            }
            21->{
                SettingsMsgActivity.onSettingsAction21(activity)
            }
            22->{
                SettingsMsgActivity.onSettingsAction22(activity)
            }
            23->{
                SettingsMsgActivity.onSettingsAction23(activity)
            }
            else->{
                // Catches every unlisted actionId, including negatives and values above 23, and
                // opens app-scan settings with isFromCallSetting set to false.
                AppUtils.logAnalyticsEvent(null, "sett_iu_monitoring")
                activity.startActivity(
                    Intent(activity , AppScanSettingActivity::class.java)
                        .putExtra("isFromCallSetting",false))
            }
        }
    }
}
