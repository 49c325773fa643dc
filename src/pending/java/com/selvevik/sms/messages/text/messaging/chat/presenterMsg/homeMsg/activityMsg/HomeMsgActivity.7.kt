package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.app.ActivityOptions
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.res.Configuration
import android.os.Process
import android.os.SystemClock
import android.util.Log
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selrabex.systemlauncher.redirection.checkRedirection
import com.selrabex.systemlauncher.redirection.getExtraId
import com.selrabex.systemlauncher.redirection.getInternalExternalValue
import com.selrabex.systemlauncher.redirection.isFrom
import com.selrabex.systemlauncher.redirection.isInternalRedirection
import com.selrabex.systemlauncher.redirection.markAsApplicationRedirect
import com.selvevik.sms.messages.text.messaging.chat.launcher.ActivityLauncher
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.SystemBarsController
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAllAppOpenAds
import com.selvevik.sms.messages.text.messaging.chat.transition.TransitionOptions
import com.selvevik.sms.messages.text.messaging.chat.utils.MathUtils
import com.selvevik.sms.messages.text.messaging.chat.shortcuts.Preconditions2
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgEventHandler
import com.selvevik.sms.messages.text.messaging.chat.gridlambdas.GridActionHandler
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository
import com.selvevik.sms.messages.text.messaging.chat.appupdate2.AppUpdateManager
import com.selvevik.sms.messages.text.messaging.chat.appupdate2.AppUpdateManagerImpl
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper
import com.selvevik.sms.messages.text.messaging.chat.browser.UrlOpener
import com.selvevik.sms.messages.text.messaging.chat.speech.SpeechRecognizerHelper
import com.selvevik.sms.messages.text.messaging.chat.hint.SwipeHint
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.adlist.ConfigFlags
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.LauncherSettingsActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.appcomman.models.TouchDetection

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(), DrawerMarker {

    @Inject
    lateinit var analyticsTracker: SyncRepository

    private lateinit var binding: StubLayoutBinding

    private val extraFeatureScreenFragmentDelegate: Lazy<ExtraFeatureBinding>

    private var mScreenWidth = 0
    private var mScreenHeight = 0

    private var mIgnoreXMoveEvents = false
    private var mIgnoreYMoveEvents = false
    private var mIgnoreUpEvent = false

    private var isMessageApp = false

    private var isFirstTimeCall: Boolean = false

    private val defaultAppLauncher: ActivityLauncher

    private var lastRedirectionTime: Long = 0

    private var appUpdateManager: AppUpdateManager? = null

    private var homeLauncherWatcher: ActivityLauncher? = null

    private var mQrHintManager: SwipeHint? = null
    private var speechHelper: SpeechRecognizerHelper? = null
    private var isNeedToShowOpenAd: Boolean = false

    fun handleGridTouch(startX: Float, startY: Float) {
        // Grid taps are ignored while the all-apps or messenger panel is even partly on screen.
        if (isAllAppsScreenShifted() || isMessengerScreenShifted()) return
        val (cellX, cellY) = binding.stubBinding.root.toGridPosition(startX, startY)
        
        val extractedCellX = cellX.toInt()
        val extractedCellY = cellY.toInt()

        // Search bar wins over the mic and the mic over grid items when a cell matches more than
        // one.
        if (binding.stubBinding.root.isSearchBarTouched(extractedCellX, extractedCellY)) {
            openWebSearch()
            return
        }
        if (binding.stubBinding.root.isMicTouched(extractedCellX, extractedCellY)) {
            speechHelper?.startListening(HomeMsgEventHandler(this, 7))
            return
        }
        val item = binding.stubBinding.root.getClickedGridItem(extractedCellX, extractedCellY, TouchDetection.UNKNOWN)
        item?.let { openGridItem(it) }

        // Type 3 items keep the grid selection since openGridItem passes them to openItem;
        // everything else, including an empty cell, clears it.
        if (item == null || item.type != 3) {
             binding.stubBinding.root.clearSelection(true)
        }
    }

    fun checkForAppUpdate() {
        // The update flow runs only when the remote flag is on and an appUpdateManager is set.
        if (RemoteConfigHelper.getBoolean("enable_update_dialog")) {
            (appUpdateManager as AppUpdateManagerImpl?)?.requestUpdateFlow()?.let { task ->
                val v = HomeMsgEventHandler(this, 5)
                task.addOnSuccessListener(ActivityCallbackDispatcher(v, 19))
            }
        }
    }

    fun isAllAppsScreenShifted(): Boolean {
        // The all-apps panel rests at y == mScreenHeight, just below the screen; any other y
        // counts as shifted, e.g. height 2400 and y 2399.
        return getAllAppsFragment().getRootFragment().y != mScreenHeight.toFloat()
    }

    fun getExtraFeatureScreenFragment(): ExtraFeatureBinding = extraFeatureScreenFragmentDelegate.value

    /**
     * The extra feature panel rests one screen width to the right; any other x counts as shifted.
     */
    fun isExtraFeatureScreenShifted(): Boolean = getExtraFeatureScreenFragment().getFragment().x != mScreenWidth.toFloat()

    fun isFirstTimeCall(): Boolean = isFirstTimeCall
    fun isMessageApp(): Boolean = isMessageApp

    fun isMessengerScreenShifted(): Boolean {
        // The messenger panel rests one screen width to the left, e.g. x == -1080 on a 1080 px
        // wide screen.
        return binding.stubOptions.root.x != -mScreenWidth.toFloat()
    }

    fun getDefaultAppLauncher(): ActivityLauncher = defaultAppLauncher

    fun openWebSearch() {
        // Does nothing when web search is unavailable.
        if (MathUtils.isWebSearchAvailable(this)) {
            val options = TransitionOptions(
                ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.anim_activity_enter,
                    R.anim.anim_activity_exit
                )
            ).toBundle()
            startActivity(Intent(this, WebSearchActivity::class.java), options)
        }
    }

    fun onMoveYEnd() {
        if (mIgnoreYMoveEvents) return

        // Marks the following up event as consumed by the drag so it is not handled as a tap.
        mIgnoreUpEvent = true

        if (isAllAppsScreenShifted()) {
            slideOutFragmentDown(getAllAppsFragment())
        } else if (!isMessengerScreenShifted()) {
            // A vertical drag with neither panel open pulls down the notification shade.
            expandNotificationPanel()
        }
    }

    fun updateStatusBarStyle() {
        val window = window
        SystemBarsController(window, window.decorView).apply {
            applyFlags(519)
            // Light status bar icons unless the system is in night mode
            val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            setLightStatusBars(nightModeFlags != Configuration.UI_MODE_NIGHT_YES)
        }
    }

    fun resetTouchState() {
        getAllAppsFragment().getRootFragment().apply {
            // -1 means no touch-down position is recorded, so the next gesture starts fresh.
            touchDownY = -1
            ignoreTouches = false
        }
        binding.stubOptions.root.apply {
            touchDownX = -1
            ignoreTouches = false
        }
        getExtraFeatureScreenFragment().getFragment().apply {
            touchDownX = -1
            ignoreTouches = false
        }
    }

    /**
     * Drops any redirection arriving less than 1000 ms after the last accepted one; the stamp
     * moves only when a call is accepted, so calls at 0, 600 and 1200 ms run the first and third.
     */
    fun handleRedirection(activity: HomeMsgActivity, intent: Intent, otherRedirectionCode: () -> Unit) {

        // Ignore redirections that arrive within one second of the previous one
        if (SystemClock.elapsedRealtime() - lastRedirectionTime < 1000) {
            return
        }
        // Stamped before the intent is inspected, so a call that turns out not to be a redirection
        // still blocks the next one for a second.
        lastRedirectionTime = SystemClock.elapsedRealtime()

        Log.e("Redirections", "---------- BEGIN ----------")
        Log.e("Redirections", "Code Execute for redirection.")
        if (intent.checkRedirection(activity)) {
            Log.e("Redirections", "Yes it's an part of redirection")
            val isComingFrom = intent.isFrom(activity)
            val isInternalRedirect = intent.isInternalRedirection(activity)
            val value = intent.getInternalExternalValue(activity)
            val id = intent.getExtraId(activity)

            Log.e("Redirections", "isComingFrom: $isComingFrom")
            Log.e("Redirections", "isInternalRedirect: $isInternalRedirect")
            Log.e("Redirections", "value: $value")
            Log.e("Redirections", "id: ${id}")
            if (isInternalRedirect) {
                // Keys are compared in order through getString; the home and message keys both end
                // with the all-apps panel hidden.
                when (value) {
                    getString(R.string.key_redirect_home) -> hideAllAppsPanel(binding.stubOptions)
                    getString(R.string.key_redirect_message) -> hideAllAppsPanel(binding.stubOptions)
                    getString(R.string.key_redirect_launcher_setting) -> {
                        if (!ConfigFlags.configChange) {
                            ConfigFlags.configChange = false
                            startActivity(Intent(this, LauncherSettingsActivity::class.java), null)
                        }
                    }

                    getString(R.string.key_redirect_contact) -> {
                        val intent = Intent(this, ContactMsgActivity::class.java).apply {
                            putExtra("isFromHome", true)
                        }
                        startActivity(intent, null)
                    }

                    else -> otherRedirectionCode.invoke()
                }
            } else {
                // External redirections treat the value itself as the URL to open; internal ones
                // treat it as a key matched above.
                UrlOpener.openUrl(this, value)
            }

        } else {
            Log.e("Redirections", "This is not part of Redirection")
            otherRedirectionCode.invoke()
        }
    }

    fun onMoveXEnd() {
        if (mIgnoreXMoveEvents) return

        // Marks the following up event as consumed by the drag so it is not handled as a tap.
        mIgnoreUpEvent = true

        if (isExtraFeatureScreenShifted()) {
            slideOutFragmentRight(getExtraFeatureScreenFragment())
        } else {
            // With the extra feature panel closed, the grid animates back to its resting place.
            binding.stubBinding.root.animateBack(true, GridActionHandler(this, 9))
        }
    }

    fun requestHomeRole() {

        val roleManager = getSystemService(RoleManager::class.java)
        // The request is skipped when the role is unavailable or already held, and nothing
        // launches while homeLauncherWatcher is null.
        if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_HOME)
            && !roleManager.isRoleHeld(RoleManager.ROLE_HOME)) {
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
            homeLauncherWatcher?.launch(intent)
        }
    }

    fun openGridItem(item: HomeScreenGridItem) {
        // Type 0 launches by package, 2 starts a shortcut and 3 is handed to the grid; any other
        // type does nothing.
        when (item.type) {
            0 -> {
                // Packages are matched in order against this app, contacts, settings and the game;
                // the first match wins and anything else goes to AppLaunchHelper.
                when (item.packageName) {
                    this@HomeMsgActivity.packageName -> {
                        if (AppDisplaySettings(this).isAdsFree()) {
                            hideAllAppsPanel(binding.stubOptions)
                        } else {
                            val intent = Intent(this, SplashMsgActivity::class.java).apply {
                                markAsApplicationRedirect(
                                    this@HomeMsgActivity, this, getString(R.string.key_redirect_message)
                                ).putExtra("isFromOwnApp", true)
                            }
                            startActivity(intent, null)
                        }
                    }

                    Preconditions2.getContactPackageName(this) -> {
                        AppUtils.logAnalyticsEvent(null,
                            "launcher_home_contact")
                        if (AppDisplaySettings(this).isAdsFree()) {
                            val intent = Intent(this, ContactMsgActivity::class.java).apply {
                                putExtra("isFromHome", true)
                            }
                            startActivity(intent, null)
                        } else {
                            val intent = Intent(this, SplashMsgActivity::class.java).apply {
                                markAsApplicationRedirect(
                                    this@HomeMsgActivity, this, getString(R.string.key_redirect_contact)
                                ).putExtra("isFromOwnApp", true)
                            }
                            startActivity(intent, null)
                        }
                    }
                    Preconditions2.getSettingsPackageName(this) -> {
                        ConfigFlags.configChange = false
                        AppUtils.logAnalyticsEvent(null,
                            "launcher_home_settings")
                        if (AppDisplaySettings(this).isAdsFree()) {
                            val intent = Intent(this, LauncherSettingsActivity::class.java).apply {
                                putExtra("isFromHome", true)
                            }
                            startActivity(intent, null)
                        } else {
                            val intent = Intent(this, SplashMsgActivity::class.java).apply {
                                markAsApplicationRedirect(
                                    this@HomeMsgActivity, this, getString(R.string.key_redirect_launcher_setting)
                                ).putExtra("isFromOwnApp", true)
                            }
                            startActivity(intent, null)
                        }
                    }
                    Preconditions2.getGamePackageName(this) -> {
                        // For the game entry, activityName holds the URL to open, not an activity
                        // class.
                        UrlOpener.openUrl(this@HomeMsgActivity, item.activityName)
                        if (RemoteConfigHelper.getBoolean("is_show_open_ad_on_game_click")) {
                            // Only raised here, so an open ad can be shown after the user returns
                            // from the game.
                            isNeedToShowOpenAd = true
                            this@HomeMsgActivity.loadAllAppOpenAds()
                        }
                    }
                    else ->                         // Launch other apps
                        AppLaunchHelper.launchPackage(this, item.packageName, item.activityName, getAppLaunchersDao())
                }
            }

            2 -> {
                // Starts a pinned shortcut for the current user, with the grid rect as source
                // bounds for the launch animation. LauncherApps allows this only for an app with
                // shortcut host access, normally the default home app.
                val shortcutId = item.shortcutId
                val packageName = item.packageName
                val user = Process.myUserHandle()
                val bounds = binding.stubBinding.root
                    .getItemRect(item)
                (applicationContext.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps)
                    .startShortcut(packageName, shortcutId, bounds, null, user)
            }

            3 -> {
                binding.stubBinding.root.openItem(item)
            }
        }
    }

    fun setFirstTimeCall(value: Boolean) {
        this.isFirstTimeCall = value
    }

    fun setGridAlpha(alpha: Float) {
        binding.stubBinding.root.setAlpha(alpha)
        // The hint fades together with the grid.
        mQrHintManager?.setAlpha(alpha)
    }


}
