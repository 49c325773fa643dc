package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.LauncherApps
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker
import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager
import com.selvevik.sms.messages.text.messaging.chat.binding2.AllAppsFragmentBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.callbacks.ShortcutCallback
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLaunchersDao
import com.selvevik.sms.messages.text.messaging.chat.decor.DecorViewAction
import com.selvevik.sms.messages.text.messaging.chat.dialogs.NoInternetDialog
import com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.BaseHomeLayout
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.hint.SwipeHint
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgLoadAction
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.PinShortcutCoroutine
import com.selvevik.sms.messages.text.messaging.chat.launcher.ActivityLauncher
import androidx.viewbinding.ViewBinding
import com.selvevik.sms.messages.text.messaging.chat.prefs.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel
import com.selvevik.sms.messages.text.messaging.chat.grid.GridShortcutAction
import com.selvevik.sms.messages.text.messaging.chat.speech.SpeechRecognizerHelper
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.viewhelpers.ViewHelper
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(), BackupManager {

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var appLaunchersDao: AppLaunchersDao

    private val callerPermissionLauncher = ActivityLauncher(this)


    private val requestAlarmPermissionLauncher = ActivityLauncher(this)

    private val smsPermissionLauncher = ActivityLauncher(this)

    private val callerPermissionLauncherForDefaultCancel = ActivityLauncher(this)

    private val contactPermissionLauncher = ActivityLauncher(this)

    private var speechHelper: SpeechRecognizerHelper? = null


    private lateinit var binding: StubLayoutBinding

    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mIgnoreUpEvent = false
    private var mIgnoreXMoveEvents: Boolean = false
    private var isMessageApp: Boolean = false

    @Inject
    lateinit var homeViewJpModel: HomeMsgViewModel

    private var isExtraFeaturesApp: Boolean = false
    private var mExtraFeatureFragment: Int = 0
    private var mMessengerFragmentX = 0
    private var mQrHintManager: SwipeHint? = null
    private var mActionOnAddShortcut: ShortcutCallback? = null
    private var internetDialog: NoInternetDialog? = null
    private val notificationLauncher = ActivityLauncher(this)

    /**
     * Inflated on first access and reused from then on.
     */
    val allAppsFragment: AllAppsFragmentBinding by lazy {
        AllAppsFragmentBinding.inflate(layoutInflater)
    }

    fun getCallerPermissionLauncherForDefaultCancel(): ActivityLauncher = callerPermissionLauncherForDefaultCancel


    fun getCallerPermissionLauncher(): ActivityLauncher = callerPermissionLauncher

    fun getRequestAlarmPermissionLauncher(): ActivityLauncher = requestAlarmPermissionLauncher

    fun getSmsPermissionLauncher(): ActivityLauncher = smsPermissionLauncher

    fun getContactPermissionLauncher(): ActivityLauncher = contactPermissionLauncher

    fun getNotificationLauncher(): ActivityLauncher = notificationLauncher

    fun getSpeechHelper(): SpeechRecognizerHelper? = speechHelper


    fun handleSwipeRight() {
        // Swipes are dropped while horizontal moves are being ignored or until the
        // "swipe_right_show" flag is set.
        if (mIgnoreXMoveEvents) return
        if (!preferences.getFlag("swipe_right_show")) return
        // Set before branching, so the up event that ends this swipe is ignored on both paths.
        mIgnoreUpEvent = true
        // If the messenger screen is already shifted in, a right swipe closes it instead of
        // running the grid action.
        if (isMessengerScreenShifted()) {
            slideOutFragmentLeft(binding.stubOptions)
        } else {
            HomeScreenGrid.runAction(binding.stubBinding.root, HomeActionFunction(this, 10))
        }
    }

    fun runWithOptionalDelay(shouldDelay: Boolean) {
        // Does nothing unless the all-apps screen is shifted in; the delayed path runs the same
        // action 300 ms later on the main thread.
        if (isAllAppsScreenShifted()) {
            val action = HomeActionFunction(this, 11)

            if (shouldDelay) {
                Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(action, 25), 300)
            } else {
                action.invoke()
            }
        }
    }

    fun refreshThemeAndAdapters() {
        // Messenger adapters
        binding.stubOptions.root.refreshViews()
        // A missing nav menu adapter is created instead of notified, so a refresh also fills in an
        // adapter that was never set up.
        binding.stubOptions.root.getConversationNewAdapter()?.notifyDataSetChanged()
        binding.stubOptions.root.getNavMenuMsgAdapter()?.notifyDataSetChanged()
            ?: binding.stubOptions.root.setupNavMenuAdapter()
        binding.stubBinding.appsView.refresh()

        internetDialog?.dismiss()

        resetLayoutState()

        // A stored value of 1 forces light and 2 forces dark; any other value, including the
        // default 0, follows the system night-mode flag.
        when (preferences.getInt(0, "themeMode")) {
            1 -> binding.stubOptions.root.applyLightTheme()
            2 -> binding.stubOptions.root.applyDarkTheme()
            else -> {
                val isDarkTheme =
                    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                // Night mode maps to 2 and everything else to 1, so both choices go through the
                // same branches as the stored setting.
                when (if (isDarkTheme) 2 else 1) {
                    2 -> binding.stubOptions.root.applyDarkTheme()
                    1 -> binding.stubOptions.root.applyLightTheme()
                    else -> {
                        binding.stubOptions.root.applyLightTheme()
                    }
                }
            }
        }
    }

    fun updateSystemBars() {
        val decorView = window.decorView
        ViewHelper.attach(decorView, DecorViewAction(decorView, 5))
    }

    fun postDecorViewUpdate() {
        val decorView = window.decorView
        decorView.post(ActionInvoker(5, decorView))
    }

    fun onPinShortcutIntent(intent: Intent) {
        if (intent.action == LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT) {
            val launcherApps = applicationContext.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            val pinItemRequest = launcherApps.getPinItemRequest(intent)

            // A pin request without shortcut info, such as one for an app widget, is left
            // unanswered.
            pinItemRequest.shortcutInfo ?: return

            lifecycleScope.launch(Dispatchers.Main, block = PinShortcutCoroutine(pinItemRequest, launcherApps, this))
        }
    }

    fun createShortcut(info: ActivityInfo, action: GridShortcutAction) {
        // Stored before the launch is tried and kept even when the launch fails.
        mActionOnAddShortcut = action
        val componentName = ComponentName(info.packageName, info.name)

        val shortcutIntent = Intent(Intent.ACTION_CREATE_SHORTCUT).apply {
            component = componentName
        }

        val infoList: List<ResolveInfo?>? = packageManager?.queryIntentActivities(shortcutIntent, 0)

        // An empty query result means no activity answers the create-shortcut request, so it is
        // reported without trying to start one.
        if (!infoList.isNullOrEmpty()) {
            try {
                startActivityForResult(shortcutIntent, 53)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                AppUtils.showToast(this, getString(R.string.app_isnt_installed))
            } catch (e: SecurityException) {
                e.printStackTrace()
                AppUtils.showToast(this, getString(R.string.app_isnt_installed))
            }
        } else {
            AppUtils.showToast(this, getString(R.string.app_isnt_installed))
        }
    }

    fun slideOutFragmentDown(khq: AllAppsFragmentBinding) {
        // Slides the panel down to the screen height, which is just below the visible area.
        val o = ObjectAnimator.ofFloat(khq.getRoot(), "y", mScreenHeight.toFloat()).apply {
            duration = 150
            interpolator = DecelerateInterpolator()
        }

        o.start()

        window.navigationBarColor = Color.TRANSPARENT
        updateSystemBarsTheme(0)

        val k = TaskRunnable(20, this, khq)

        // The 150 ms delay equals the animation duration, so this runs once the slide has
        // finished.
        Handler(Looper.getMainLooper()).postDelayed(k, 150)

        updateSystemBars()

        (khq.getRoot() as? BaseHomeLayout)?.onDetached()
    }

    fun slideOutFragmentRight(o00: ExtraFeatureBinding) {
        ObjectAnimator.ofFloat(o00.getRoot(), "x", mScreenWidth.toFloat()).apply {
            duration = 400
            interpolator = DecelerateInterpolator()
        }.start()
        window.navigationBarColor = Color.TRANSPARENT
        updateSystemBarsTheme(0)
        val o = HomeMsgLoadAction(this, o00, 1)

        AppLaunchHelper.runDelayed(150, o)
        // Cleared right away, not when the delayed action runs.
        isExtraFeaturesApp = false

        // The ad step runs only when mExtraFeatureFragment is 0; the empty block means nothing
        // follows it.
        if (mExtraFeatureFragment == 0) {
            showAdThenRun {}
        }

        updateStatusBarColor()
    }

    fun slideOutFragmentLeft(khq: ViewBinding) {
        // The negative screen width moves the panel fully past the left edge.
        val animator = ObjectAnimator.ofFloat(khq.getRoot(), "x", -mScreenWidth.toFloat()).apply {
            duration = 400
            interpolator = DecelerateInterpolator()
        }

        animator.start()
        window.navigationBarColor = Color.TRANSPARENT
        updateSystemBarsTheme(0)
        // Restores the grid to full opacity as the panel leaves.
        setGridAlpha(1f)
        // The 400 ms delay equals the animation duration, so this runs once the slide has
        // finished.
        Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(khq, 24), 400)
        updateSystemBars()
        isMessageApp = false
        (khq.getRoot() as? BaseHomeLayout)?.onDetached()

        // The left-swipe hint is offered only after the right-swipe hint has been shown and until
        // the "swipe_left_show" flag is set.
        if (preferences.getBoolean("swipe_right_show", false) && !preferences.getFlag(
                "swipe_left_show"
            )
        ) {
            // Created once and reused on later slide-outs.
            if (mQrHintManager == null) {
                mQrHintManager = SwipeHint(this)
            }
            mQrHintManager?.let {
                // A hint that already has a view is not attached again; the follow-up action runs
                // after 500 ms.
                if (it.getHintView() != null) {
                    AppLaunchHelper.runDelayed(500, HomeActionFunction(this, 12))
                } else {
                    mQrHintManager?.attach(binding.stubFrame)
                    mQrHintManager?.show()
                }
            }
        }

        // The ad step runs only when mMessengerFragmentX is 0.
        if (mMessengerFragmentX == 0) {
            showAdThenRun {}

        }

        updateStatusBarColor()
    }

}
