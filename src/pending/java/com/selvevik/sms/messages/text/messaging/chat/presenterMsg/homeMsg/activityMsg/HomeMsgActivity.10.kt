package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.widget.PopupMenu
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selrabex.systemlauncher.extensions.contrastColor
import com.selrabex.systemlauncher.gestures.GestureFunction
import com.selrabex.systemlauncher.gestures.GestureType
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AdCallback
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.apputils.ScreenNameUtils
import com.selvevik.sms.messages.text.messaging.chat.checks.MathUtils
import com.selvevik.sms.messages.text.messaging.chat.config.FeatureFlags
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback
import com.selvevik.sms.messages.text.messaging.chat.display.createContextHelper
import com.selvevik.sms.messages.text.messaging.chat.display.getDisplayWidth
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.adlist.ConfigFlags
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeInvokeAction
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgEventHandler
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.MenuDismissListener
import com.selvevik.sms.messages.text.messaging.chat.interstitial.isInterstitialReady
import com.selvevik.sms.messages.text.messaging.chat.interstitial.showInterstitialWithCallback
import com.selvevik.sms.messages.text.messaging.chat.panels.PanelHolder
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.PopupMenuClickListener
import com.selvevik.sms.messages.text.messaging.chat.prefs2.PreferenceStore
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.SystemBarsController
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants
import com.selvevik.sms.messages.text.messaging.chat.themehelper.ThemeHelper
import com.selvevik.sms.messages.text.messaging.chat.themes.ThemedContextWrapper
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.viewfeedback.performLongPressFeedback
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.LauncherSettingsActivity
import sms.app.messages.app.message.box.message.me.appcomman.models.TouchDetection
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeMsgActivity() : Hilt_HomeMsgActivity(), DrawerMarker {

    private lateinit var binding: StubLayoutBinding
    lateinit var preferences: BackupManager
    private var popupMenu: PopupMenu? = null
    private lateinit var sharedPrefHelper: PreferenceStore
    private var isExtraFeaturesApp = false
    private var isMessageApp = false
    private var isPopUpShowing = false
    private var isNotificationOpen = false
    private var longPressEventX = 0f
    private var longPressEventY = 0f


    // Variables to hold to track current fragment animation state.
    private var mExtraFeatureFragment = 0
    private var mMessengerFragmentX = 0
    private var mAllAppsFragmentY= 0
    private var mTouchDownY = 0
    private var mTouchDownX = 0
    private var isHomeScreenVisible = false

    // Flags to filter touch events.
    private var mIgnoreUpEvent = false
    private var mIgnoreMoveEvents = false
    private var mIgnoreYMoveEvents = false

    private var mLongPressedIcon: HomeScreenGridItem? = null


    fun showAdThenRun(action: () -> Unit) {
        val homeAdEvent = HomeMsgEventHandler(this, 10)
        val homeAdCallback = DispatchingCallback(this, 13, action, homeAdEvent)
        // A tap within 15 seconds of the last recorded ad runs the action at once, with no ad
        // attempt.
        if (System.currentTimeMillis() - AppUtils.getPreviousAdShowTimeMillis() < 15000) {
            action.invoke()
            return
        }
        // Clears the stored timestamp before any ad is tried, so the next call never falls inside
        // the 15-second window unless the time is stored again.
        AppUtils.setPreviousAdShowTimeMillis(0L)
        val sessionCount = preferences.findBackupFile().getLong("sessionCount", 0L)
        // Sessions after the first use the "spl2" unit; a missing count reads as 0 and picks
        // "spl".
        val adUnit = if (sessionCount > 1) "spl2" else "spl"
        if (isInterstitialReady(adUnit, false)) {
            showInterstitialWithCallback(
                this,
                AdCallback(action, 3),
                ScreenNameUtils.getScreenName(this),
                adUnit,
                FeatureFlags.isEnabled("enable_splash_ad")
            )
        } else {
            // No interstitial is ready, so the cached "home" unit is tried. Only in the last
            // branch does the action run directly, right after the event call.
            if (AdModuleController.with().isInterstitialAdExcludeCachingLoaded("home")) {
                homeAdCallback.invoke("home")
            } else {
                homeAdEvent.invoke("home")
                action.invoke()
            }
        }
    }

    /**
     * Records where the all-apps drag starts. Later moves are measured against these values, and
     * the long-press target and up-event filter are cleared so each gesture starts fresh.
     */
    fun onAllAppsTouchDown(touchDownY: Int) {
        this.mLongPressedIcon = null
        this.mTouchDownY = touchDownY
        this.mAllAppsFragmentY = this.allAppsFragment.rootFragment.y.toInt()
        this.mIgnoreUpEvent = false
    }

    fun moveToGridItem(x: Float, item: HomeScreenGridItem) {
        // Only item types 0, 2 and 3 get haptic feedback; both branches compute the same target.
        // For example, a top margin of 40 and row 3 with cellHeight 200 give y = 640.
        if (item.type == 0 || item.type == 2 || item.type == 3) {
            performLongPressFeedback(binding.mainHolder)
            val y =
                (binding.stubBinding.rootFragment.sideMargins.top + (item.top * binding.stubBinding.rootFragment.cellHeight)).toFloat()
            animateToGridItem(x, y, item, false)
        } else{
            val y =
                (binding.stubBinding.rootFragment.sideMargins.top + (item.top * binding.stubBinding.rootFragment.cellHeight)).toFloat()
            animateToGridItem(x, y, item, false)
        }
    }

    fun hideAllAppsPanel(panel: PanelHolder) {
        // Slides the panel back to x = 0 over 150 ms. The follow-up action below is posted with
        // the same 150 ms delay so it runs as the slide ends.
        val objectAnimator = ObjectAnimator.ofFloat(panel.getPanelView(), "x", 0f)
        objectAnimator.duration = 150L
        objectAnimator.interpolator = DecelerateInterpolator()
        objectAnimator.start()
        window.navigationBarColor = resources.getColor(R.color.semitransparent_navigation)
        binding.stubBinding.rootFragment.setItemsVisible(true)
        setGridAlpha(0.0f)
        // 64 is the platform's accessibility-focus action, which moves screen-reader focus to the
        // panel as it hides.
        panel.getPanelView().performAccessibilityAction(64, null)
        AppLaunchHelper.runInBackground(150L, HomeInvokeAction(this, panel))
        // Set before updateStatusBarColor so the status bar takes the app background colour.
        isMessageApp = true
        updateStatusBarColor()
    }

    fun expandNotificationPanel(): Boolean {
        // Expands only from the plain home screen. Otherwise it just marks the home screen visible
        // and reports false, so the first call after that state change never expands.
        return if (isHomeScreenVisible && !isAllAppsScreenShifted() && !isMessengerScreenShifted()) {
            try {
                // Uses reflection on the "statusbar" system service. Any failure is reported as
                // false rather than thrown.
                Class.forName("android.app.StatusBarManager")
                    .getMethod("expandNotificationsPanel").invoke(getSystemService("statusbar"))
                true
            } catch (e: Exception) {
                false
            }
        } else {
            isHomeScreenVisible = true
            false
        }
    }

    fun setFragmentState(firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean) {
        binding.stubOptions.rootFragment.updateState(firstFlag, secondFlag, thirdFlag)
    }

    fun onSwipeRight() {
        // A swipe right is ignored during a vertical drag or while the messenger or extra-feature
        // screen is shifted.
        if (mIgnoreYMoveEvents) return
        if (isMessengerScreenShifted() || isExtraFeatureScreenShifted()) return
        mIgnoreUpEvent = true
        if (preferences.getBoolean("swipe_right_show")) {
            animateOutView(this.allAppsFragment)
        }
    }

    fun onExtraFeatureTouchDown(touchDownX: Int) {
        this.mLongPressedIcon = null
        this.mTouchDownX = touchDownX
        this.mExtraFeatureFragment = extraFeatureScreenFragment.rootFragment.x.toInt()
        this.mIgnoreUpEvent = false
    }

    fun onMessengerTouchDown(touchDownX: Int) {
        this.mLongPressedIcon = null
        this.mTouchDownX = touchDownX
        this.mMessengerFragmentX = binding.stubOptions.rootFragment.x.toInt()
        this.mIgnoreUpEvent = false
    }

    fun handleGesture(gestureType: GestureType) {
        // Only tap-and-hold has a default action; any gesture with no stored choice maps to NONE.
        val gestureAction: GestureFunction = when(gestureType) {
            GestureType.TAP_AND_HOLD -> GestureFunction.OPEN_HOME_SCREEN_POPUP
            else -> GestureFunction.NONE
        }

        // When both the all-apps and messenger fragments sit at offset 0, every gesture resolves
        // to NONE and the stored choice is not read.
        val action = if (allAppsFragment.rootFragment.y.toInt() == 0 && binding.stubOptions.rootFragment.x.toInt() == 0) {
            "NONE"
        } else {
            sharedPrefHelper.getString(gestureType.name, gestureAction.name)
        }

        when(action){


            "NONE" -> {
                Log.d("Gesture", "No action assigned")
            }

            "OPEN_NOTIFICATION_PANEL" ->
                if (isNotificationOpen) {
                    try {
                        val statusBarService = this.getSystemService("statusbar")
                        val statusBarManager = Class.forName("android.app.StatusBarManager")
                        val collapseMethod = statusBarManager.getMethod("collapsePanels")
                        collapseMethod.invoke(statusBarService)
                    } catch (e: Exception) {
                        Log.e("Launcher", "Error closing notification panel", e)
                    }

                    // Cleared even when collapsing failed, so the next gesture tries to expand
                    // again.
                    isNotificationOpen = false // Update state after closing
                } else {
                    isNotificationOpen = expandNotificationPanel()

                }

            "OPEN_LAUNCHER_SETTING" ->{
                if (isHomeScreenVisible) {
                    ConfigFlags.setConfigChange(false)
                    startActivity(Intent(this, LauncherSettingsActivity::class.java), null)
                }

            }
            "OPEN_GOOGLE_FEED" -> {
                if(ActivityUtils.isPackageInstalled(this, "com.google.android.googlequicksearchbox")){
                    val intent = Intent("android.intent.action.WEB_SEARCH").apply {
                        setPackage("com.google.android.googlequicksearchbox")

                    }
                    // Checks that an activity resolves the intent first, because startActivity
                    // throws if none does.
                    val withIntent = packageManager.queryIntentActivities(intent, 0)
                    if (withIntent.isNotEmpty()) {

                        startActivity(intent)
                    } else {
                        AppUtils.showToast(
                            this,
                            "No Google Quick Search app found for manage the query."
                        )
                    }
                }else{
                    AppUtils.showToast(
                        this,
                        "It seem like you don't have Google Quick Search installed"
                    )
                }

            }

            "OPEN_HOME_SCREEN_POPUP" ->{

                // 0 means no long-press point was recorded. The default is 80% of width and 45% of
                // height; for example, 1080 x 2400 gives (864, 1080).
                if(longPressEventX == 0f){
                    longPressEventX = getDisplayWidth(this) * 0.8f
                    val screenHeight = resources.displayMetrics.heightPixels
                    longPressEventY = screenHeight * 0.45f
                }

                 val x = longPressEventX
                 val y = longPressEventY


                // Bail if the all apps or messenger screen is shifted.
                if (isAllAppsScreenShifted() || isMessengerScreenShifted()) {
                    return
                }

                val xYPair = binding.stubBinding.rootFragment.toGridCoordinates(x, y)

                val iconX = xYPair.first.toFloat()
                val iconY = xYPair.second.toFloat()

                // Ignore move events while the long press is handled
                mIgnoreMoveEvents = true

                // See if there is a grid item under the press point.
                val gridItem = binding.stubBinding.rootFragment.findGridItemAt(iconX.toInt(), iconY.toInt(), TouchDetection.LONG_PRESS)
                if (gridItem != null) {
                    val displayWidth = getDisplayWidth(this)
                    moveToGridItem(iconX, gridItem)
                } else {
                    performLongPressFeedback(binding.mainHolder)

                    // A second long press while the menu is up only dismisses it and does not open
                    // a new one.
                    if (isPopUpShowing) {
                        if (MathUtils.isActivityActive(this)) {
                            popupMenu?.dismiss()
                        }
                        return
                    }

                    // Moves the invisible anchor view to the press point, raised by twice the
                    // offset dimension, so the menu opens above the finger.
                    binding.firstStub.setX(iconX)
                    val iconY = iconY - resources.getDimension(R.dimen.long_press_anchor_button_offset_y) * 2
                    binding.firstStub.setY(iconY)

                    val currentMode = ThemeConstants.DEFAULT_MODE
                    // The You popup style needs API 31+ with the You theme enabled; every other
                    // case uses the light popup style.
                    val styleResId = if (Build.VERSION.SDK_INT >= 31 && createContextHelper(this).isYouThemeEnabled()) {
                        R.style.AppTheme_YouPopupMenuStyle
                    } else {
                        ThemeHelper.resolveTheme(this)
                        R.style.AppTheme_PopupMenuLightStyle
                    }

                    val contextThemeWrapper = ThemedContextWrapper(this, styleResId)
                    popupMenu = PopupMenu(contextThemeWrapper, binding.firstStub, Gravity.TOP or Gravity.END)
                    popupMenu!!.inflate(R.menu.menu_home_screen)

                    popupMenu?.setOnMenuItemClickListener(PopupMenuClickListener(this, 2))

                    popupMenu?.setOnDismissListener(MenuDismissListener(this))

                    // The flag is set only when the menu is really shown, which keeps the dismiss
                    // check above consistent with the screen.
                    if (MathUtils.isActivityActive(this)) {
                        isPopUpShowing = true
                        popupMenu?.show()
                    }

                }

            }

            "OPEN_SEARCH_SCREEN" -> {
                if (!isMessengerScreenShifted()) {
                    // Marks the current touch's release as consumed so it is not also handled as a
                    // tap.
                    mIgnoreUpEvent = true
                    allAppsFragment.apply {
                        // Forcing the keyboard before the slide-in makes the search field ready
                        // when the panel arrives.
                        rootFragment.setForceOpenKeyboard(true)
                        animateOutView(this)
                    }
                }
            }

            "OPEN_GLOBAL_SEARCH" -> {
                openWebSearch()
            }
            "OPEN_APP_SEARCH" ->{
                if (!isMessengerScreenShifted()) {
                    mIgnoreUpEvent = true
                    allAppsFragment.apply {
                        rootFragment.setForceOpenKeyboard(true)
                        animateOutView(this)
                    }
                }

            }
            "OPEN_APP_DRAWER" ->{
                // The up event is swallowed even when the swipe-right setting is off and no drawer
                // opens.
                mIgnoreUpEvent = true
                if (preferences.getBoolean("swipe_right_show")) {
                    animateOutView(allAppsFragment)
                }
            }

            else ->{
                Log.e("Gesture", "handleGesture: else")
            }

        }
    }


     fun updateStatusBarColor() {
        if (isMessageApp || isExtraFeaturesApp) {
            NotificationChannelUtils.setStatusBarColor2(this, getColor(R.color.app_background))
        } else {
            // 0 is a fully transparent status bar, letting the wallpaper show through on the home
            // screen.
            NotificationChannelUtils.setStatusBarColor2(this, 0)
        }
    }


     fun updateSystemBarsTheme(colorResId: Int) {
        val contrastColor = contrastColor(colorResId)
        // Light bars, meaning dark icons, are chosen when the background's contrast colour is the
        // dark one, i.e. the background is light.
        val isLightBackground = contrastColor == ConfigFlags.darkContrastColor()
        val systemBarsController = SystemBarsController(window, binding.root)
        systemBarsController.setLightBars(isLightBackground)
    }
}
