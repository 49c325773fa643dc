package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selrabex.systemlauncher.gestures.GestureType
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.AdLoaderKt
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager
import com.selvevik.sms.messages.text.messaging.chat.callbacks.SharedCallbacks
import com.selvevik.sms.messages.text.messaging.chat.compat.EdgeToEdge
import com.selvevik.sms.messages.text.messaging.chat.binding2.AllAppsFragmentBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeScreenPopupMenuBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeSearchBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher
import com.selvevik.sms.messages.text.messaging.chat.display.DisplayHelper
import com.selvevik.sms.messages.text.messaging.chat.cursor.ExtensionsKt
import com.selvevik.sms.messages.text.messaging.chat.fragmentviews.HomeFragmentView
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.adlist.ConfigFlags
import com.selvevik.sms.messages.text.messaging.chat.helpers.ConfigurationState
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgEventHandler
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeRunnable
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.SearchFilterCoroutine
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.InsetsHelper
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener
import com.selvevik.sms.messages.text.messaging.chat.prefs2.PreferenceStore
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ActivityStyler
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid
import androidx.viewbinding.ViewBindings
import com.selvevik.sms.messages.text.messaging.chat.windowutils.WindowHelper

import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeMsgActivity() :
    Hilt_HomeMsgActivity(), AllAppsListener {

    private lateinit var binding: StubLayoutBinding

    lateinit var backupManager: BackupManager
    private var mScreenHeight = 0
    private var mScreenWidth = 0
    private var minFloatingY = 0f
    private var maxFloatingY = 0f
    private var mMessengerFragmentX = 0
    private var mAllAppsFragmentY = 0
    private var mExtraFeatureFragment = 0
    private var mActionOnAddShortcut: ((String, String, Drawable) -> Unit)? = null
    private var applicationOpenCount = 0
    private var isFromCallEnd = false

    private lateinit var sharedPrefHelper: PreferenceStore

    /**
     * Slides the given fragment up into view.
     */
    fun animateOutView(fragment: AllAppsFragmentBinding) {
        // The fragment animates to y = 0 over 150 ms. The delayed runnable below uses the same 150
        // ms, so it runs once the slide has finished.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(fragment.root, "y", 0f)
        animator.duration = 150
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        window.navigationBarColor = resources.getColor(R.color.semitransparent_navigation)

        val grid: HomeScreenGrid = binding.homeScreenGrid.root
        grid.setFragmentExpanded(true)

        updateFragmentOffset(0f)

        // Moves accessibility focus into the opened fragment so screen readers follow the slide.
        fragment.root.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        Handler(Looper.getMainLooper())
            .postDelayed(HomeRunnable(this, 2), 150)
        onFragmentOpened()

        val view: View = fragment.root
        if (view is HomeFragmentView) {
            view.onFragmentShown(false)
        }
    }

    public override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        // Only request codes 50 and 53 are handled here; every other result falls through after
        // the super call.
        if (i != 50) {
            if (i != 53) {
                return
            }
            if (i2 == RESULT_OK && intent != null) {
                val launcherApps: LauncherApps =
                    applicationContext.getSystemService(LAUNCHER_APPS_SERVICE) as LauncherApps
                // Without shortcut host permission the pin request cannot be read, so the result
                // is dropped.
                if (!launcherApps.hasShortcutHostPermission()) {
                    return
                }
                val pinItemRequest: LauncherApps.PinItemRequest? =
                    launcherApps.getPinItemRequest(intent)
                if (pinItemRequest != null && pinItemRequest.shortcutInfo != null) {
                    // The shortcut is added only after accept() succeeds; a rejected or stale
                    // request adds nothing.
                    if (pinItemRequest.accept()) {
                        val id = pinItemRequest.shortcutInfo?.id!!
                        val label: String = AppLaunchHelper.getShortcutLabel(
                            pinItemRequest.shortcutInfo
                        )
                        val icon: Drawable? = launcherApps.getShortcutBadgedIconDrawable(
                            pinItemRequest.shortcutInfo!!, resources
                                .displayMetrics.densityDpi
                        )
                        // With no pending add-shortcut callback, the accepted shortcut is not
                        // placed anywhere.
                        if (mActionOnAddShortcut != null) {

                            mActionOnAddShortcut?.invoke(id, label, icon!!)
                        }
                    }
                }
            }
        } else {
            if (i2 == RESULT_OK) {
                // A missing stored package is treated as an empty string so the comparisons below
                // never see null.
                var string = backupManager.getString("operation_package")
                if (string == null) {
                    string = ""
                }

                val grid: HomeScreenGrid = binding.homeScreenGrid.root

                val iterator = grid.operationList.iterator()

                var next: HomeScreenGridItem? = null
                // Only the first grid item with a matching package is removed; later duplicates
                // stay on the grid.
                while (iterator.hasNext()) {
                    val homeScreenGridItem = iterator.next()
                    if (homeScreenGridItem.packageName == string) {
                        next = homeScreenGridItem
                        break
                    }
                }

                if (next != null) {
                    grid.removeGridItem(next)
                }
                // The app is removed from the all-apps list even when no grid item matched.
                allAppsBinding().root.removeAppByPackage(string)
            }
            // Runs for code 50 whatever the result code, so a cancelled or failed result still
            // clears the pending package.
            backupManager.putString("operation_package", "")
        }
    }

    override fun onBackPressed() {
        // Back closes the top-most layer only. The order is all apps, then messenger, then extra
        // feature, and only then the back gesture.
        if (isAllAppsOpen()) {
            val allAppsFragment = allAppsBinding().root
            // An open search inside all apps is closed first; a second back press hides the drawer
            // itself.
            if (allAppsFragment.binding.searchMenu.isSearchOpen()) {
                allAppsFragment.binding.searchMenu.closeSearch()
            } else {
                hideAllApps(allAppsBinding())
            }
        } else if (isMessengerOpen()) {
            hideFragment(binding.messengerFragment)
        } else if (isExtraFeatureOpen()) {
            hideExtraFeature(extraFeatureBinding())
        } else {
            performGesture(GestureType.BACK_BUTTON)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Called before super so state is captured while the old configuration is still in effect.
        onBeforeConfigurationChanged()
        super.onConfigurationChanged(newConfig)
        // Flags the change globally before the all-apps list is rebuilt below.
        ConfigurationState.setChanged(true)

        val allAppsFragment = allAppsBinding().root
        // The list is reset to the top before the views are rebuilt, so no stale scroll position
        // carries over.
        allAppsFragment.binding.appsRecycler.scrollToPosition(0)

        allAppsFragment.setupViews()
        allAppsFragment.refreshApps()

    }

    public override fun onCreate(savedInstanceState: Bundle?) {

        // Transitions are turned off before super.onCreate. Android 14 and later use the helper;
        // older versions override the pending transition with no animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            EdgeToEdge.disableTransitions(this)
        } else {
            overridePendingTransition(0, 0)
        }

        ExtensionsKt.addBackCallback(backPressDispatcher(), null, HomeMsgEventHandler(this, 1), 3)

        setupBeforeCreate()

        ActivityStyler.applyStyle(this)

        // Window flags and styling are applied before super.onCreate and before any content view
        // is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        super.onCreate(savedInstanceState)

        // Bind the layout by hand; a missing child view aborts with its resource name
        val inflate = layoutInflater.inflate(R.layout.activity_home_msg, null, false)
        val allAppsFragmentStub = ViewBindings.findChildViewById<android.view.View>(inflate, R.id.all_apps_fragment_stub) as ViewStub?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.all_apps_fragment_stub))
        val extraFeatureScreenFragmentStub =
            ViewBindings.findChildViewById<android.view.View>(inflate, R.id.extra_feature_screen_fragment_stub) as ViewStub?
                ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.extra_feature_screen_fragment_stub))
        val flHint = ViewBindings.findChildViewById<android.view.View>(inflate, R.id.fl_hint) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.fl_hint))
        val homeScreenGrid = ViewBindings.findChildViewById<android.view.View>(inflate, R.id.home_screen_grid)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.home_screen_grid))
        val homeScreenGridBinding =
            HomeSearchBinding.bind(homeScreenGrid)
        val homeScreenPopupMenuAnchor = ViewBindings.findChildViewById<android.view.View>(inflate, R.id.home_screen_popup_menu_anchor)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.home_screen_popup_menu_anchor))
        val root = inflate as RelativeLayout
        val messengerFragment = ViewBindings.findChildViewById<android.view.View>(inflate, R.id.messenger_fragment)
            ?: throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(R.id.messenger_fragment))
        val messengerFragmentBinding =
            HomeBinding.bind(messengerFragment)
        binding = StubLayoutBinding(
            root, allAppsFragmentStub, extraFeatureScreenFragmentStub, flHint,
            homeScreenGridBinding, homeScreenPopupMenuAnchor, root, messengerFragmentBinding
        )
        setContentView(binding.root)
        sharedPrefHelper = PreferenceStore(this)
        AppUtils.logEvent(null, "screen_visit_home")

        val drawer = binding.messengerFragment.drawer
        val content = drawer.content

        ExtensionsKt.padForInsets(2, content.bottomNavigation)

        ExtensionsKt.padForInsets(8, content.inputContainer)

        InsetsHelper.setInsetsListener(
            drawer.drawerLayout,
            ConfigFlags(0, 0, 0, -1, 2)
        )

        ExtensionsKt.padRootForInsets(
            7,
            drawer.root
        )
        // This flag is one-shot. It is cleared before logging, so the success event is logged once
        // per set.
        if (
            backupManager.getBoolean("set_default_from_permission_screen", false)){
            backupManager.putBoolean("set_default_from_permission_screen", false)
            AppUtils.logEvent(null, "launcher_default_set_success")
        }


        binding.messengerFragment.root.setPopupMenuBinding(
            HomeScreenPopupMenuBinding.inflate(
                layoutInflater
            )
        )

        if (!ActivityUtils.isPremiumUser())
        {
            AdLoaderKt.preloadAd(this, FunctionDispatcher(11))
        }


        initViews()

        WindowHelper.setFitsSystemWindows(window, false)

        mScreenHeight = DisplayHelper.getScreenSize(this).y
        mScreenWidth = DisplayHelper.getScreenSize(this).x
        // The all-apps offset starts at the full screen height, and the messenger and
        // extra-feature offsets start at the full screen width.
        mAllAppsFragmentY = mScreenHeight
        mMessengerFragmentX=mScreenWidth
        mExtraFeatureFragment=mScreenWidth

        val intent: Intent = getIntent()
        handleIntent(intent)

        binding.homeScreenGrid.root.setItemClickListener(HomeMsgEventHandler(this, 2))
        ExtensionsKt.setClickAction(binding.homeScreenGrid.homeScreenAction, HomeMsgEventHandler(this, 3))

        binding.homeScreenGrid.root.setItemLongClickListener(HomeMsgEventHandler(this, 4))

        // The floating range spans 20% to 80% of the display height. For example, a 2400 px
        // display gives 480 to 1920.
        minFloatingY = resources.displayMetrics.heightPixels.toFloat() * 0.2f
        maxFloatingY = resources.displayMetrics.heightPixels.toFloat() * 0.8f

        // The banner shows only while the prompt applies and the user has not closed it before.
        if (ActivityUtils.shouldShowDefaultPrompt(this)) {
            binding
                .homeScreenGrid.notDefaultBanner
                .setVisibility(if (!backupManager.getFlag("home_notdefault_close_clicked")) View.VISIBLE else View.GONE)
        }

        applicationOpenCount = backupManager.getInt("APP_COUNTER")

        lifecycleScope.launch(block = SearchFilterCoroutine(this, null))



        if (getIntent().getBooleanExtra("fromCrashScreen", false)) {
            showFragment(binding.messengerFragment)
        }

        if (getIntent().getBooleanExtra("openMessengerFragment", false)) {
            // -1 marks a missing conversation id. Without a real id the messenger fragment is not
            // opened here.
            val conversationId = getIntent().getLongExtra("conversationId", -1)
            if (conversationId != -1L) {
                getIntent().putExtra("conversationId", conversationId)
                // The call-end flag is read only when a valid conversation id was passed.
                isFromCallEnd = getIntent().getBooleanExtra("isFromCallEnd", false)

                showFragment(binding.messengerFragment)

            }
        }

        processIntent(this, getIntent(), SharedCallbacks(27))
        binding.messengerFragment.drawer.content.extraPanel
            .visibility = View.GONE
        // The header row follows the current configuration's layout direction, so it mirrors in
        // RTL locales.
        binding.messengerFragment.drawer.content.headerRow
            .layoutDirection =
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        updateStatusBarStyle(false)
        // Posted to the root view, so the runnable runs after onCreate returns rather than during
        // it.
        binding.root.post(HomeRunnable(this, 0))



    }
}
