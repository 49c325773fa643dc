package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.content.Intent
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import com.selvevik.sms.messages.text.messaging.chat.appupdate2.AppUpdateManager
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.siteplugin.AppInstallReceiver
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.dialogs.NoInternetDialog
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerTag
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler
import com.selvevik.sms.messages.text.messaging.chat.hint.SwipeHint
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.ActivityHolder
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeInvokeAction
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeResultCallback
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.BaseHomeLayout
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.FragmentInitSuspend
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.prefs2.PreferenceStore
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel
import com.selvevik.sms.messages.text.messaging.chat.consent2.HomeButtonReceiver
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.speech.SpeechRecognizerHelper
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(), DrawerMarker {

    lateinit var homeViewModel: HomeMsgViewModel

    private lateinit var binding: StubLayoutBinding
    private var appUpdateManager: AppUpdateManager? = null

    /**
     * NONE skips locking, so the first access must come from one thread. Two threads racing could
     * run the factory twice.
     */
    private val allAppsFragment by lazy(LazyThreadSafetyMode.NONE) { HomeActionFunction(this, 2).invoke() }
    private val extraFeatureScreenFragment by lazy(LazyThreadSafetyMode.NONE) { HomeActionFunction(this, 3).invoke() }
    private var isExtraFeaturesApp = false

    lateinit var analyticsTracker: SyncRepository
    private var lastRedirectionTime = 0L

    @Inject
    lateinit var appLaunchersDao: DbAction

    @Inject
    lateinit var preferences: BackupManager

    @Inject
    lateinit var apiViewModel: ApiViewmodel

    @Inject
    lateinit var homeScreenNavigator: PermissionChecker

    private lateinit var sharedPrefHelper: PreferenceStore
    private lateinit var homeButtonReceiver: HomeButtonReceiver
    private var mTouchDownX = -1
    private var mTouchDownY = -1
    /**
     * Default lazy is synchronized, so any thread may trigger the first access. The factory runs
     * at most once.
     */
    private val mMoveGestureThreshold by lazy { HomeActionFunction(this, 4).invoke() }

    private var mIgnoreUpEvent = false
    private var mIgnoreMoveEvents = false
    private var mIgnoreXMoveEvents = false
    private var mIgnoreYMoveEvents = false
    private var mAllAppsFragmentY = 0
    private var mLastTouchCoords = Pair(-1f, -1f)
    private var mQrHintManager: SwipeHint? = null
    private var mMessengerFragmentX = 0
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    private var mExtraFeatureFragment = 0


    private val gestureDetector by lazy { HomeActionFunction(this, 5).invoke() }


    private var isHomeScreenVisible = true
    private var mLongPressedIcon: HomeScreenGridItem? = null


    private var wasJustPaused = false
    private var speechHelper: SpeechRecognizerHelper? = null
    private var isFirst = true
    private var conversationNewAdapter: ConversationListAdapter? = null
    private var conversationList: ArrayList<Conversation> = arrayListOf()
    private var popupMenu: PopupMenu? = null
    private var applicationOpenCount = 0

    private var syncingInProcess = false
    private val appInstallReceiver = AppInstallReceiver()

    private var isNetworkCallbackRegistered = false
    private var internetDialog: NoInternetDialog? = null
    private var selectCatPos: Int = 0

    private var connectivityNetworkCallback: ConnectivityManager.NetworkCallback? = null
    private var connectivityManager: ConnectivityManager? = null
    private var homeLauncherWatcher: ActivityResultLauncher<Intent>? = null
    private val contactsJpListener by lazy { HomeActionFunction(this, 6).invoke() }


    /**
     * Launchers are registered as property initializers so registration happens before the
     * activity reaches STARTED. Registering later makes AndroidX throw.
     */
    private val internetSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeResultCallback(this, 6)
    )
    private val menuListener: DrawerTag = MultiTargetHandler(this, 21)


    private val defaultAppLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 7))
    private val callerPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        HomeResultCallback(this, 8)
    )

    private val smsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        HomeResultCallback(this, 9)
    )

    private val contactPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), HomeResultCallback(this, 10))

    private val notificationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), HomeResultCallback(this, 0))

    private val openConvFromNotification =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 1))

    private val requestAlarmPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 2)
    )

    private var isFromCallEnd = false
    private var isFromOwnApp = false
    private var isFirstTimeCall = false

    private val callerPermissionLauncherForDefaultCancel =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), HomeResultCallback(this, 3))


    private val listener: InstallStateUpdatedListener = ActivityHolder(this)
    private var longPressEventX: Float = 0f
    private var longPressEventY: Float = 0f


    private val updateResultStarter: IntentSenderForResultStarter = HomeResultCallback(this, 4)
    private val updateRequestCode = 530 // Define a request code for the update flow
    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), HomeResultCallback(this, 5)
    )
    private var maxFloatingY: Float = 0f
    private var minFloatingY: Float = 0f
    private var mActionOnAddShortcut: ((HomeScreenGridItem, View, Boolean) -> Unit)? = null

    private var mOpenPopupMenu: PopupWindow? = null
    private var isArchiveMenu = false
    private var isPopUpShowing = false
    private var isNeedToShowOpenAd = false
    private var isMessageApp = false
    private var isNotificationOpen = false

    companion object {
        const val DEFAULT_SENTINEL = 0
        /**
         * Companion fields are shared by every instance and outlive activity recreation, so their
         * values carry over to a new HomeMsgActivity.
         */
        private var mLastUpEvent = 0L
        private var archiveUpdate = 0
        private const val ANIMATION_DURATION = 150L
        private const val APP_DRAWER_CLOSE_DELAY = 300L

        fun HomeMsgActivity.refreshHomeBinding() {
            // The options panel is hidden only while the all-apps screen is not shifted. Otherwise
            // the binding is left as it is.
            if (!isAllAppsScreenShifted()) hideAllAppsPanel(binding.stubOptions)
        }

        fun HomeMsgActivity.reloadMessengerFragment() {
            // The view is read before launching, so the background block works on the root that
            // existed at launch time even if the stub is later replaced.
            val oldfragment = binding.stubOptions.root
            AppScopes.getBackgroundScope().launch(block = FragmentInitSuspend(oldfragment))
        }

        // Full grid alpha only while all three screens are away from their origin
        fun HomeMsgActivity.updateFragmentOffset() {
            if (allAppsFragment.root.y != 0f && binding.stubOptions.root.x != 0f && extraFeatureScreenFragment.root.x != 0f) {
                setGridAlpha(1.0F)
            } else {
                setGridAlpha(0.0F)
            }
        }

        fun HomeMsgActivity.openWifiSettings() {
            // The result comes back through internetSettingsLauncher, so its callback runs when
            // the user returns from Wi-Fi settings.
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            internetSettingsLauncher.launch(intent)
        }

        fun HomeMsgActivity.setMessengerDefaultDialog(b: Boolean) {
            binding.stubOptions.root.onDefaultDialogListener?.onNotificationPermissionResult(b)
        }

        /**
         * Only the first call passes true. The flag is cleared even when the root is not a
         * BaseHomeLayout, so a later call cannot get the first-time value.
         */
        fun HomeMsgActivity.markFirstPageShown(binding: ViewBinding) {
            (binding.root as? BaseHomeLayout)?.setLoading(isFirst)
            isFirst = false
        }

        fun HomeMsgActivity.showNotDefaultStrip() {
            AppUtils.logAnalyticsEvent(null, "launcher_home_notdefault_strip_show")
            binding.stubBinding.titleText.apply { visibility = View.VISIBLE }
        }

        fun HomeMsgActivity.inflateExtraFeatureScreen(): ExtraFeatureBinding {
            // The lateinit check gives a clear message instead of
            // UninitializedPropertyAccessException when this runs before binding is assigned.
            if (!this::binding.isInitialized) {
                throw IllegalStateException("Cannot access extraFeatureScreenFragment before binding is initialized")
            }
            val scr = ExtraFeatureBinding.bind(binding.secondStub.inflate())
            return scr
        }

        fun HomeMsgActivity.handlePageSwipeRight(binding: ViewBinding) {
            // Hints and the decor update run before the branch choice, so they happen even when no
            // branch matches.
            this.hideSwipeHints()
            postDecorViewUpdate()
            mQrHintManager?.hideHint()
            // Written on every right swipe, not only the first, so the stored value stays true
            // once any swipe has happened.
            preferences.putBoolean("swipe_right_show", true)

            // isFromCallEnd wins over every other branch and is reset, so the next swipe goes
            // through the normal checks. The parameter shadows the activity's binding; only the
            // last branch reads this.binding.
            if (isFromCallEnd) {
                (binding.root as? BaseHomeLayout)?.setLoading(isFirst)
                isFirst = false
                isFromCallEnd = false
            } else if (mMessengerFragmentX + mScreenWidth == 0) {
                if (isFromOwnApp) {
                    (binding.root as? BaseHomeLayout)?.setLoading(isFirst)
                    isFirst = false
                    isFromOwnApp = false
                } else {
                    showAdThenRun(HomeInvokeAction(binding,this))
                }
            }
            else if (this.binding.stubOptions.root.x != 0f) {
                showAdThenRun(TaskDispatcher(binding, 6))
            }
        }

        fun HomeMsgActivity.resetHomeScroll() {
            binding.stubOptions.root.onTopMenuSettingsClicked()
        }

        fun HomeMsgActivity.hideNotDefaultStrip() {
            AppUtils.logAnalyticsEvent(null, "launcher_home_notdefault_strip_close")
            binding.stubBinding.titleText.apply { visibility = View.GONE }
            // The close flag is only stored here. showNotDefaultStrip does not read it, so callers
            // must check it before showing the strip again.
            preferences.putBoolean("home_notdefault_close_clicked", true)
        }

        fun HomeMsgActivity.onGridItemClicked(gridItem: HomeScreenGridItem) {
            val itemRect = binding.stubBinding.root.getItemBounds(gridItem)
            // Only the left edge of the item bounds is passed on; the vertical position is not
            // used.
            moveToGridItem(itemRect.left, gridItem)
        }


        // Reports false as soon as one requested permission was denied
        fun HomeMsgActivity.onDefaultPermissionsResult(it: Map<String, @JvmSuppressWildcards Boolean>) {
            // An empty map skips the loop and reports true. RequestMultiplePermissions delivers an
            // empty map when the request is cancelled.
            if (it.isNotEmpty()) {
                for (entry in it.entries) {
                    if (!entry.value) {
                        binding.stubOptions.root.onDefaultDialogListener?.onCallPermissionResult(
                            false
                        )
                        return
                    }
                }
            }
            binding.stubOptions.root.onDefaultDialogListener?.onCallPermissionResult(true)
        }
    }
}
