/*
 * Turns a system back press into a step specific to each screen. Each instance pairs an integer
 * code with one target object, and handleOnBackPressed switches on the code, casts the target to
 * the class that code expects and acts on it. Most screen branches first ask AppDisplaySettings
 * whether ads are off. If they are not, the branch passes a per-screen flag, derived from the
 * remote "ad_type_controller" value, to an interstitial call along with a completion object;
 * otherwise it finishes or navigates directly. Several branches use up the press without leaving
 * while the screen is busy or showing a nested view.
 */
package com.selvevik.sms.messages.text.messaging.chat.clickactions

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import com.example.demoapp.caller.activity.CallerSettingActivity
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.isHomeActivityOnTop
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.showCappedInterstitial
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.showInterstitialIfReady
import com.selvevik.sms.messages.text.messaging.chat.backup4.ActivityActionRunnable
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding
import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeMsgActionFunction
import com.selvevik.sms.messages.text.messaging.chat.contactmsg.ContactMsgStep
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicDetailsFragment
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicSelectAction
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.functions.Callback
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.thememode.ThemeModeAction
import com.selvevik.sms.messages.text.messaging.chat.settings.SettingsMsgAction
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.wallpaperhandlers.WallpaperStoreActionHandler
import com.selvevik.sms.messages.text.messaging.chat.swipe.SwipeFunction
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.aboutMsg.AboutMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanSettingMsg.AppScanSettingActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PayWallActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PremiumActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.LauncherPermissionActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg.SearchMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.defaultsimMsg.SimInfoMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg.SwipeConversationMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.thememodeMsg.ThemeModeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity.WallpaperStoreActivity
import kotlin.system.exitProcess

/**
 * Back-press handler shared by many screens; [actionType] selects what is done with [target].
 */
class ScreenClickAction : OnBackPressedCallback {

    @JvmField
    val actionType: Int

    /**
     * The object each branch casts before use: a function for code 0, a FragmentManager for code
     * 1, and otherwise the activity or fragment named in that branch. It is a strong reference, so
     * the callback keeps its screen reachable while it is registered.
     */
    @JvmField
    val target: Any

    /**
     * Code 0 wraps a function supplied by the caller and lets the caller choose the initial
     * enabled state. The function receives this callback on each press, so it can toggle isEnabled
     * or call remove() on itself.
     */
    constructor(action: Function1<ScreenClickAction, Unit>, enabled: Boolean) : super(enabled) {
        actionType = 0
        target = action
    }

    /**
     * Code 1 starts disabled, so it intercepts nothing until its owner sets isEnabled to true.
     * Once enabled, each press pops the given FragmentManager's back stack.
     */
    constructor(owner: FragmentManager) : super(false) {
        actionType = 1
        target = owner
    }

    /**
     * General constructor, always enabled. The type code must match the class of target that
     * handleOnBackPressed casts it to. A mismatch throws ClassCastException only when back is pressed, and
     * any code outside 0 to 28 is cast to WallpaperStoreActivity.
     */
    constructor(target: Any, type: Int) : super(true) {
        actionType = type
        this.target = target
    }

    /**
     * While enabled, this callback receives the press in place of the default behaviour. A branch
     * that does nothing therefore leaves the user on the screen rather than letting the activity
     * close.
     */
    override fun handleOnBackPressed() {
        when (actionType) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as (ScreenClickAction) -> Unit
                action(this)
            }
            // The Boolean result of popBackStackImmediate is dropped, so with an empty back stack
            // the press does nothing and does not fall through to the activity.
            1 -> {
                (target as FragmentManager).popBackStackImmediate()
            }
            2 -> {
                (target as CallerSettingActivity).finish()
            }

            // The checks run in priority order and only the first match acts. With the drawer
            // open, a selection active and archive mode on, one press closes the drawer, the next
            // clears the selection and a third reloads the inbox.
            3 -> {
                val fragment = target as MessengerFragment
                // The cast assumes the fragment's binding is a HomeBinding; the drawer sits inside
                // its content binding.
                val binding = fragment.binding as HomeBinding
                val drawerLayout = binding.contentBinding.layout
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    fragment.closeNavigationDrawer()
                } else if (MessengerFragment.isSelectionToolbar()) {
                    fragment.clearSelection()
                } else if (fragment.isArchiveMode) {
                    MessengerFragment.reloadInbox(fragment)
                } else if (fragment.activity?.intent?.action == Intent.ACTION_SENDTO || fragment.activity?.intent?.action == Intent.ACTION_SEND || fragment.activity?.intent?.action == Intent.ACTION_SEND_MULTIPLE) {
                    fragment.activity?.finishAndRemoveTask()
                } else {
                    // For any other launch, finishAffinity closes the host and the activities
                    // beneath it that share its affinity. exitProcess(0) then ends the whole
                    // process, so nothing after it runs.
                    fragment.activity?.finishAffinity()
                    exitProcess(0)
                }
            }

            4 -> {
                val fragment = target as TopicDetailsFragment
                // With ads on, the follow-up after the interstitial is left to TopicSelectAction.
                // With ads off, the host moves to page 0 and is not finished.
                if (!AppDisplaySettings(fragment.requireActivity()).isAdsFree()) {
                    // The remote value is looked up on every press and is passed with the screen
                    // key "news_topic" to decide whether the interstitial is allowed.
                    val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "news_topic")

                    showCappedInterstitial(
                    fragment.requireActivity(),
                    "news_act",
                        isInterstitialEnabled = isEnabled,
                        onComplete = TopicSelectAction(fragment, 1)
                    )
                } else {
                    // The null and active checks stop a press that arrives after the fragment has
                    // detached; the cast still assumes the host is a TopicActivity.
                    if (fragment.activity != null && AppUtils.isFragmentActive(fragment)) {
                        (fragment.activity as TopicActivity).selectPage(0)
                    }
                }

            }


            5 -> {
                // The bare cast smart-casts target for the rest of the branch, which is why
                // with(target) and target.finish() need no further cast.
                target as MainNewsActivity
                with(target) {

                    if (!AppDisplaySettings(target).isAdsFree()) {
                        // In the ad path nothing here finishes the activity, so leaving the screen
                        // depends on the Callback passed as onComplete.
                        showCappedInterstitial(
                            target,
                            "news_act",
                            isInterstitialEnabled = AppUtils.isInterstitialAdEnabled(
                                RemoteDefaults.getRemoteValue("ad_type_controller"),
                                "news_main"
                            ),
                            onComplete = Callback(target, 28)
                        )
                    } else {
                        target.finish()
                    }
                }
            }
            // Same shape as branch 5, but with the "news_search" key and a different Callback
            // code.
            6 -> {
                target as NewsSearchActivity
                with(target) {
                    if (!AppDisplaySettings(target).isAdsFree()) {
                        showCappedInterstitial(
                            target,
                            "news_act",
                            isInterstitialEnabled = AppUtils.isInterstitialAdEnabled(
                                RemoteDefaults.getRemoteValue("ad_type_controller"),
                                "news_search"
                            ),
                            onComplete = Callback(target, 29)
                        )
                    } else {
                        target.finish()
                    }
                }
            }
            7 -> {
                (target as AboutMsgActivity).finish()
            }
            8 -> {
                val activity = target as AppScanningActivity
                // Until the scan reports finished, the press is used up and nothing happens. After
                // that, an "iu_back" event is logged without a bundle and the screen finishes.
                if (AppScanningActivity.isScanFinished(activity)) {
                    AppUtils.logAnalyticsEvent(null, "iu_back")
                    activity.finish()
                }
            }
            9 -> {
                val activity = target as AppScanSettingActivity
                // The event name depends on the mode the settings screen runs in, while the bundle
                // always carries action=back.
                val category = if (AppScanSettingActivity.isCallSettingsMode(activity)) "call_settings" else "iusr_settings"
                val bundle = Bundle()
                bundle.putString("action", "back")
                AppUtils.logAnalyticsEvent(bundle, category)
                activity.finish()
            }
            10 -> {
                val activity = target as BackupMsgActivity
                when {
                    // While a backup runs, the press only shows the wait toast and the screen
                    // stays. The ad check is reached only after the backup stops.
                    BackupMsgActivity.isBackupRunning(activity) -> {
                        val msg = activity.resources.getString(R.string.sync_progress_wait)
                        AppUtils.showToast(activity, msg)
                    }
                    !AppDisplaySettings(activity).isAdsFree() -> {
                        val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "bckup_rest")

                        // The screen name for the cap comes from the activity rather than a fixed
                        // string; the step after the ad is left to ActivityActionRunnable.
                        showCappedInterstitial(activity, AppUtils.getActivityScreenName(activity), isInterstitialEnabled = isEnabled,onComplete = ActivityActionRunnable(activity, 3))
                    }
                    else -> {
                        activity.finish()
                    }
                }
            }
            11 -> {
                val activity = target as BlockingMsgActivity

                when {
                    // An active blocking state is refreshed and the screen stays. Only when
                    // blocking is inactive do the ad, finish and home-launch cases apply, tried in
                    // that order.
                    BlockingMsgActivity.isBlockingActive(activity) -> {
                    activity.refreshBlockingState()
                    }

                    !AppDisplaySettings(activity).isAdsFree() -> {
                        val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "block")

                        showCappedInterstitial(activity,AppUtils.getActivityScreenName(activity), isInterstitialEnabled = isEnabled,onComplete = TaskDispatcher(activity,1))
                    }
                    // With ads off, the result of isHomeActivityOnTop picks between finishing and
                    // starting HomeMsgActivity; in the second case this activity is not finished
                    // here.
                    !isHomeActivityOnTop(activity) -> {
                        activity.finish()
                    } else ->{
                    val intent = Intent(activity, HomeMsgActivity::class.java)
                    activity.startActivity(intent, null)
                }
                }
            }
            12 -> {
                // The close event is logged before the cast, so it is recorded even when the
                // target has the wrong class.
                AppUtils.logAnalyticsEvent(null, "call_end_close")
                val callEndActivity = target as CallEndActivity
                // The optional dismiss hook runs before the native-ad flags change, so it still
                // sees them as they were.
                callEndActivity.actionHolder.onDismiss?.invoke(callEndActivity)

                // Both call-end native-ad flags are cleared on every close, whatever the dismiss
                // hook did.
                AppUtils.setCallEndNativeAdPreloaded(false)
                AppUtils.resetCallEndNativeAdRequested()
                callEndActivity.finish()
            }
            13 -> {
                val activity = target as ContactMsgActivity
                // The "scheduleClick" preference is cleared on every press, before either the ad
                // path or the direct path runs.
                activity.appPrefs.putBoolean3("scheduleClick", false)
                // One ContactMsgStep serves both paths. It runs directly when ads are off or
                // contacts are disabled; otherwise it is wrapped in TaskDispatcher code 4 as the
                // ad's completion.
                val onComplete = ContactMsgStep(activity, 5)
                // The remote flag is read even when the direct path is taken.
                val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "contact")
                if (!AppDisplaySettings(activity).isAdsFree() && !ContactMsgActivity.isContactsDisabled(activity)) {

                    showCappedInterstitial(activity,AppUtils.getActivityScreenName(activity), isInterstitialEnabled = isEnabled,onComplete = TaskDispatcher(onComplete, 4))
                } else {
                    onComplete()
                }
            }

            14 -> {
                (target as MMSMediaMsgActivity).finish()
            }
            15 -> {
                val activity = target as AppLanguageMsgActivity
                val fromLaunch =AppLanguageMsgActivity.DEFAULT_FLAG
                // The screen is not finished here; what happens next is up to reloadLanguage.
                activity.reloadLanguage(false)
            }
            16 -> {
                val activity = target as ComposeMsgActivity
                // With ads off, startComposeDirectly runs at once; otherwise
                // ComposeMsgActionFunction is handed to the interstitial as its completion.
                if (!AppDisplaySettings(activity).isAdsFree()) {
                    val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "compose")

                    showCappedInterstitial(activity,AppUtils.getActivityScreenName(activity), isInterstitialEnabled = isEnabled,onComplete = ComposeMsgActionFunction(activity, 4))
                } else {
                    ComposeMsgActivity.startComposeDirectly(activity)
                }
            }
            17 -> {
             // The caller-setting flag is reset on every press here, as in the premium branch.
             AppUtils.setFromCallerSetting(false)
                (target as PayWallActivity).finish()
            }

            18 -> {
                val activity = target as PremiumActivity
                // Two origins override the next screen: "app_lang" leads to AppLanguageMsgActivity
                // and "set_as_default" to SetAsDefaultScreenMsgActivity. Any other value keeps
                // whatever class getNextScreenClass already returns.
                val screen = PremiumActivity.getPaywallScreenFromTo(activity)
                when (screen) {
                    "app_lang" -> PremiumActivity.setNextScreenClass(activity,AppLanguageMsgActivity::class.java )
                    "set_as_default" -> PremiumActivity.setNextScreenClass(activity,SetAsDefaultScreenMsgActivity::class.java)
                }
                AppUtils.setFromCallerSetting(false)
                val nextScreenClass = PremiumActivity.getNextScreenClass(activity)
                // The next screen is started first and only then is this one finished.
                val intent = Intent(activity,nextScreenClass)
                activity.startActivity(intent)
                activity.finish()
            }
            19 -> {
              // After the event is logged, this screen always leads to HomeMsgActivity and
              // finishes.
              AppUtils.logAnalyticsEvent(null, "launcher_default_back")


                val activity = target as LauncherPermissionActivity

                val intent = Intent(activity, HomeMsgActivity::class.java)
                activity.startActivity(intent)

                activity.finish()
            }
            20 -> {
                (target as SearchMsgActivity).finish()
            }
            21 -> {
                val activity = target as SettingsMsgActivity

                // Back unwinds this screen in layers. An open dialog is dismissed first, then a
                // visible nested scroll page is hidden and the title restored, and only then does
                // the screen leave.
                val settingsDialog = SettingsMsgActivity.getSettingsDialog(activity)
                if (settingsDialog?.isShowing == true) {
                  SettingsMsgActivity. getSettingsDialog(activity)?.dismiss()
                } else {
                    if (!AppDisplaySettings(activity).isAdsFree()) {
                        val binding = SettingsMsgActivity.getSettingsBinding(activity)
                        // Nested pages are handled the same way on both ad paths; the paths differ
                        // only in the final step.
                        if (binding.scrollView.visibility == View.VISIBLE) {
                           SettingsMsgActivity. getSettingsBinding(activity).includedBinding.title.text = activity.getString(R.string.title_settings)
                          SettingsMsgActivity.  getSettingsBinding(activity).scrollView.visibility = View.GONE
                        } else {
                            // With ads on, leaving always goes through the interstitial and
                            // SettingsMsgAction, with no check of whether the home activity is on
                            // top.
                            val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "settings")
                            showCappedInterstitial(activity,AppUtils.getActivityScreenName(activity), isInterstitialEnabled = isEnabled,onComplete = SettingsMsgAction(activity, 4))
                        }
                    } else {
                        val binding = SettingsMsgActivity.getSettingsBinding(activity)
                        if (binding.scrollView.visibility == View.VISIBLE) {
                           SettingsMsgActivity. getSettingsBinding(activity).includedBinding.title.text = activity.getString(R.string.title_settings)
                           SettingsMsgActivity. getSettingsBinding(activity).scrollView.visibility = View.GONE
                        } else if (!isHomeActivityOnTop(activity)) {
                            activity.finish()
                        } else {
                            val intent = Intent(activity, HomeMsgActivity::class.java)
                            activity.startActivity(intent, null)
                        }
                    }
                }
            }
            22 -> {
                val activity = target as SimInfoMsgActivity
                // With ads on, the exit is handed to TaskDispatcher code 10; with ads off, the
                // screen finishes.
                if (!AppDisplaySettings(activity).isAdsFree()) {
                    val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "set_default_sim")

                    showCappedInterstitial(activity,AppUtils.getActivityScreenName(activity),isInterstitialEnabled = isEnabled, onComplete =  TaskDispatcher(activity, 10))
                } else {
                    activity.finish()
                }
            }
            23 -> {
                val activity = target as NotificationSettingsMsgActivity
                // There is no ad step here; the result of isHomeActivityOnTop alone picks between
                // finishing and starting HomeMsgActivity.
                if (!isHomeActivityOnTop(activity)) {
                    activity.finish()
                }
                else{
                    val intent = Intent(activity, HomeMsgActivity::class.java)
                    activity.startActivity(intent, null)
                }
            }
            24 -> {
                val activity = target as SwipeConversationMsgActivity
                // Same two-way shape: SwipeFunction follows the ad, or the screen finishes when
                // ads are off.
                if (!AppDisplaySettings(activity).isAdsFree()) {
                    val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "swipe")

                    showCappedInterstitial(activity,AppUtils.getActivityScreenName(activity), isInterstitialEnabled = isEnabled,onComplete = SwipeFunction(activity, 4))
                } else {
                    activity.finish()
                }
            }
            25 -> {
                val activity = target as WidgetMsgActivity
                // Same two-way shape, with the "widget" key and TaskDispatcher code 11.
                if (!AppDisplaySettings(activity).isAdsFree()) {
                    val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "widget")

                    showCappedInterstitial(activity,AppUtils.getActivityScreenName(activity), isInterstitialEnabled = isEnabled,onComplete = TaskDispatcher(activity, 11))
                } else {
                    activity.finish()
                }
            }
            26 -> {
                val activity = target as ThemeModeMsgActivity
                // Same two-way shape, with the "theme_mode" key and ThemeModeAction.
                if (!AppDisplaySettings(activity).isAdsFree()) {
                    val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "theme_mode")

                    showCappedInterstitial(activity,AppUtils.getActivityScreenName(activity), isInterstitialEnabled = isEnabled,onComplete = ThemeModeAction(activity, 4))
                } else {
                    activity.finish()
                }
            }
            27 -> {
                val activity = target as StarredMsgActivity
                // finishAction is built once. It runs at once when ads are off or is wrapped in
                // another TaskDispatcher as the ad's completion, so both paths end in the same
                // action.
                val finishAction = TaskDispatcher(activity, 13)
                if (!AppDisplaySettings(activity).isAdsFree()) {
                    val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "star")

                    showCappedInterstitial(activity,AppUtils.getActivityScreenName(activity), isInterstitialEnabled = isEnabled,onComplete = TaskDispatcher(finishAction, 14))
                } else {
                    finishAction()
                }
            }
            28 -> {
                val activity = target as ScheduleMsgActivity
                // Same two-way shape, with the "schedule" key and TaskDispatcher code 19.
                if (!AppDisplaySettings(activity).isAdsFree()) {
                    val isEnabled = AppUtils.isInterstitialAdEnabled(RemoteDefaults.getRemoteValue("ad_type_controller"), "schedule")

                    showCappedInterstitial(activity, AppUtils.getActivityScreenName(activity),isInterstitialEnabled = isEnabled, onComplete = TaskDispatcher(activity, 19))
                } else {
                    activity.finish()
                }
            }
            else -> {
                // The time since the last recorded ad decides the path. If the last ad was 20,000
                // ms ago, 20000 > 15000 and the ad or final action runs. At 10,000 ms, or at
                // exactly 15,000 ms because the test is strict, the stored time is reset to 0 and
                // the activity finishes without an ad.
                val timeDiff = System.currentTimeMillis() - AppUtils.getPreviousAdShowTimeMillis()
                val activity = target as WallpaperStoreActivity
                val finalAction = WallpaperStoreActionHandler(activity,2)
                if (timeDiff > 15000L) {

                    val requestCode = WallpaperStoreActivity.DEFAULT_TAB_INDEX
                    activity.javaClass
                    // This branch uses showInterstitialIfReady, gated by the boolean
                    // "enable_wallpaper_interstitial" key from RemoteConfigHelper, rather than the
                    // capped call and the "ad_type_controller" value.
                    if (AppDisplaySettings(activity).isAdsFree()) {
                        finalAction()
                    } else {
                        showInterstitialIfReady(activity,AppUtils.getActivityScreenName(activity), RemoteConfigHelper.getBoolean("enable_wallpaper_interstitial"), TaskDispatcher(finalAction, 20))
                    }
                } else {
                    // The stored ad time is cleared before the screen finishes.
                    AppUtils.setPreviousAdShowTimeMillis(0L)
                    activity.finish()
                }
            }
        }
    }

}
