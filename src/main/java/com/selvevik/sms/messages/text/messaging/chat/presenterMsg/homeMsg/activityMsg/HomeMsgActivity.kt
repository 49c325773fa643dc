/*
 * Runs the launcher's home screen: a wallpaper-backed grid of apps and shortcuts, with three
 * panels that slide over it, the app drawer from below, the messenger panel from the left and the
 * extra feature panel from the right. Each panel rests just off screen (drawer at y =
 * mScreenHeight, messenger at x = -mScreenWidth, extra feature at x = mScreenWidth), and the
 * ...ScreenShifted checks count any other position as open. onTouchEvent records where a touch
 * began and where each panel stood, moves the panels with the finger, and on release snaps them
 * open or shut at the half-screen mark through the slide and animate methods. Chat events from the
 * messenger arrive in handleEvents, which edits the shown conversation list in place before it
 * redraws. onCreate binds the views by hand and sets the screen size before positions are read,
 * setupHomeScreen then starts the grid, ads, update checks and network watching, and onDestroy
 * releases what initViews and setupHomeScreen registered.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.animation.ObjectAnimator
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import android.app.Activity
import android.app.ActivityOptions
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherApps
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.reflect.TypeToken
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeGridUpdater
import com.selrabex.systemlauncher.extensions.IntKt
import com.selrabex.systemlauncher.gestures.GestureFunction
import com.selrabex.systemlauncher.gestures.GestureType
import com.selrabex.systemlauncher.redirection.RedirectionUtilsKt
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils.isDefaultHomeApp
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.adlist.ConfigFlags
import com.selvevik.sms.messages.text.messaging.chat.adlist.GridItemMenuClickListener
import com.selvevik.sms.messages.text.messaging.chat.adlist.PackageLaunchBlock
import com.selvevik.sms.messages.text.messaging.chat.adlist.ShortcutCallback
import com.selvevik.sms.messages.text.messaging.chat.adlist.UninstallClickListener
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.initAdController
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.TaskFunction
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAllAppOpenAds
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAppOpenAd
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.showGameAppOpenAd
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadInterstitialExcludingCache
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadNativeAdWithBackups
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker
import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable
import com.selvevik.sms.messages.text.messaging.chat.apirequest.createAdRequestMap
import com.selvevik.sms.messages.text.messaging.chat.apirequest.executeApiRequest
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.appupdate.AppUpdateManager
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher
import com.selvevik.sms.messages.text.messaging.chat.binding2.AllAppsFragmentBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeScreenPopupMenuBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeSearchBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatPanelBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.browser.UrlOpener
import com.selvevik.sms.messages.text.messaging.chat.callbacks.SharedCallbacks
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ActivityStyler
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter
import com.selvevik.sms.messages.text.messaging.chat.compat.ReceiverCompat
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper
import com.selvevik.sms.messages.text.messaging.chat.consent2.HomeButtonReceiver
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ArchiveEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ClearCacheEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.CloseEvent
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.observeAppLaunchers
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ConversationEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ConversationListEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.DismissMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.MessageEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NamedThreadEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NotificationEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.OpenEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.PackageActionEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.PackageNameEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.PermissionEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ReadThreadsEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.RecipientsEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.RefreshEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ShowPrivacyEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadIdEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadLastMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadMessageEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ToggleEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.UnblockEvent
import com.selvevik.sms.messages.text.messaging.chat.cursor.padForInsets
import com.selvevik.sms.messages.text.messaging.chat.cursor.padRootForInsets
import com.selvevik.sms.messages.text.messaging.chat.cursor.setOnClickAction
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao
import com.selvevik.sms.messages.text.messaging.chat.decor.DecorViewAction
import com.selvevik.sms.messages.text.messaging.chat.dialogs.HomeDefaultDialog
import com.selvevik.sms.messages.text.messaging.chat.dialogs.NoInternetDialog
import com.selvevik.sms.messages.text.messaging.chat.widgets.getScreenSize
import com.selvevik.sms.messages.text.messaging.chat.widgets.createContextHelper
import com.selvevik.sms.messages.text.messaging.chat.widgets.getDisplayWidth
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.AllAppsListener
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerTag
import com.selvevik.sms.messages.text.messaging.chat.encoding.decode
import com.selvevik.sms.messages.text.messaging.chat.conversation3.BubbleDismissEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.LoadMoreEvent
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ChatEventListener
import com.selvevik.sms.messages.text.messaging.chat.conversation3.SyncEvent
import com.selvevik.sms.messages.text.messaging.chat.exitdialog.ExitDialogPrefs
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.BaseHomeLayout
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.FragmentInitSuspend
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeMarker
import com.selvevik.sms.messages.text.messaging.chat.feedback.FeedbackShareBackup
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.fragmentviews.HomeFragmentView
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.playzen.PlayzenApp as PlayzenGameLoader
import com.selvevik.sms.messages.text.messaging.chat.grid.GridShortcutAction
import com.selvevik.sms.messages.text.messaging.chat.gridlambdas.GridActionHandler
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils.setImageFromResource
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils.isPackageInstalled
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.requestDefaultSmsAppWith
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys
import com.selvevik.sms.messages.text.messaging.chat.hint.HintRunnable
import com.selvevik.sms.messages.text.messaging.chat.hint.SwipeHint
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.ActivityHolder
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.FunctionObserver
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeClickListener
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeInvokeAction
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgEventHandler
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgIndexAction
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeMsgLoadAction
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeResultCallback
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeRunnable
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.MireTixInitCoroutine
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeScrollAction
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeViewRefreshAction
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.MenuDismissListener
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.NetworkStateCallback
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.pinShortcutCoroutine
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.SearchFilterCoroutine
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.UpdateIntentStarter
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.PopupMenuClickListener
import com.selvevik.sms.messages.text.messaging.chat.install.InstallStateListener
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.isInterstitialReady
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.showInterstitialWithBackup
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback
import androidx.activity.result.IntentSenderRequest.Builder as IntentSenderRequestBuilder
import com.selvevik.sms.messages.text.messaging.chat.listener.HomeEventListener
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.markers3.Marker
import androidx.core.math.MathUtils.clamp
import com.selvevik.sms.messages.text.messaging.chat.mathutils.clampToRange
import com.selvevik.sms.messages.text.messaging.chat.model.ApiBaseUrlsConfig
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import com.selvevik.sms.messages.text.messaging.chat.model.SamsungHintIntervalManager
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdCallback
import com.selvevik.sms.messages.text.messaging.chat.notification2.Constants
import com.selvevik.sms.messages.text.messaging.chat.notification2.setStatusBarColor2
import com.selvevik.sms.messages.text.messaging.chat.packages.PackageChecks
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.settingcallbacks.PopupDismissListener
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.prefs2.PreferenceStore
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.LauncherSettingsActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.siteplugin.AppInstallReceiver
import com.selvevik.sms.messages.text.messaging.chat.speech.SpeechRecognizerHelper
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler
import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2.isBlankText
import com.selvevik.sms.messages.text.messaging.chat.sync.DataSyncManager
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository
import com.selvevik.sms.messages.text.messaging.chat.sync2.ConversationObserver
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeHelper
import android.view.ContextThemeWrapper
import com.selvevik.sms.messages.text.messaging.chat.adlist.invokeAfterDelay
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils.showToast
import com.selvevik.sms.messages.text.messaging.chat.utils.MathUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.Bouncer
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.CopyOtpActivity
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.GsonExtensionsKt
import android.view.GestureDetector
import androidx.core.view.ViewCompat
import com.selvevik.sms.messages.text.messaging.chat.adlist.WindowInsetsPadder
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import android.view.HapticFeedbackConstants
import com.selvevik.sms.messages.text.messaging.chat.viewhelpers.ViewHelper
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid
import com.selvevik.sms.messages.text.messaging.chat.views.onLayoutReady
import com.selvevik.sms.messages.text.messaging.chat.widgets.getRealScreenSize
import com.selvevik.sms.messages.text.messaging.chat.widgets.isSamsungDevice
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.appcomman.models.TouchDetection

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(), DrawerMarker, HomeEventListener, AllAppsListener {

    // ViewModel
    lateinit var homeViewModel: HomeMsgViewModel

    /**
     * Built by hand in onCreate from the inflated layout; almost every method reaches its views
     * through it, so none of them may run before onCreate has assigned it, and the two
     * stub-inflating helpers in the companion throw IllegalStateException if it is still unset.
     */
    lateinit var binding: StubLayoutBinding

    // App Update manager
    private var appUpdateManager: AppUpdateManager? = null

    /**
     * Inflated on first access through HomeActionFunction id 2 and cast to the drawer binding.
     * LazyThreadSafetyMode.NONE takes no lock, so the first read has to happen on the main thread,
     * as every read in this class does.
     */
    val allAppsFragment by lazy(LazyThreadSafetyMode.NONE) { HomeActionFunction(this, 2).invoke() as AllAppsFragmentBinding }

    private fun allAppsBinding(): AllAppsFragmentBinding = allAppsFragment

    /**
     * The JvmName is needed because a private delegated property gets a JVM getter named
     * getExtraFeatureScreenFragment, which would clash with the public function of that name; the
     * rename keeps both. The value comes from HomeActionFunction id 3 on first read.
     */
    @get:JvmName("extraFeatureScreenFragmentLazy") private val extraFeatureScreenFragment by lazy(LazyThreadSafetyMode.NONE) { HomeActionFunction(this, 3).invoke() as ExtraFeatureBinding }

    /**
     * True while the extra feature panel is open; updateStatusBarColor reads it together with
     * isMessageApp to pick the status bar colour.
     */
    private var isExtraFeaturesApp = false

    /**
     * SystemClock.elapsedRealtime of the last redirection that handleRedirection acted on; it is
     * the start of its one-second debounce window.
     */
    private var lastRedirectionTime = 0L

    /**
     * loadGridItems casts this to AppLauncherDaoImpl to stamp last-opened times, so the bound
     * implementation must be that class or the cast throws ClassCastException.
     */
    @Inject
    lateinit var appLaunchersDao: DbAction


    /**
     * setupHomeScreen casts this to ContextPermissionChecker before asking about the default SMS
     * role and the read permission, so the injected implementation has to be that class.
     */
    @Inject
    lateinit var permissionChecker: PermissionChecker

    /**
     * Created in onCreate; handleGesture reads the action bound to each gesture from it, keyed by
     * the gesture's enum name.
     */
    private lateinit var sharedPrefHelper: PreferenceStore

    // Receivers
    private lateinit var homeButtonReceiver: HomeButtonReceiver

    /**
     * -1 means no touch is under way. ACTION_DOWN sets it, ACTION_UP and ACTION_CANCEL reset it,
     * and an ACTION_MOVE that still finds -1 takes its own point as the start instead of measuring
     * a distance.
     */
    private var mTouchDownX = -1

    private var mTouchDownY = -1

    /**
     * The distance in pixels a finger must travel from the touch-down point, on either axis,
     * before onTouchEvent treats the touch as a swipe or a drag; read lazily from
     * HomeActionFunction id 4.
     */
    private val mMoveGestureThreshold = lazy { HomeActionFunction(this, 4).invoke() as Int }

    // Flags to filter touch events.
    private var mIgnoreUpEvent = false

    /**
     * Set after a long press, a double tap or the drag of a long-pressed icon out of its popup;
     * for the rest of that touch, moves no longer drag panels. ACTION_UP clears it.
     */
    private var mIgnoreMoveEvents = false

    /**
     * Axis lock: a vertical drag sets this so the same touch cannot also move panels sideways;
     * cleared on ACTION_UP and ACTION_CANCEL.
     */
    private var mIgnoreXMoveEvents = false

    /**
     * The other half of the axis lock: a horizontal drag sets this so the drawer ignores vertical
     * movement until the touch ends. onMoveYEnd and onSwipeRight also return early while it is
     * set.
     */
    private var mIgnoreYMoveEvents = false

    /**
     * The drawer's y at touch down; vertical moves place the drawer at this value minus the
     * finger's travel, so the drag starts from wherever the drawer stood.
     */
    private var mAllAppsFragmentY = 0

    private var mLastTouchCoords = Pair(-1f, -1f)

    /**
     * The swipe hint over the grid. It stays null until a hint is wanted, is dropped when the
     * extra feature panel opens (so the next hint is built fresh) and in onDestroy.
     */
    private var mQrHintManager: SwipeHint? = null

    /**
     * The messenger panel's x at touch down: 0 means it was fully open, -mScreenWidth fully
     * closed. slideOutFragmentLeft shows an ad only when it was 0, and handlePageSwipeRight
     * branches on it.
     */
    private var mMessengerFragmentX = 0

    // Touch Detection
    private var mScreenWidth = 0

    private var mScreenHeight = 0

    // Variables to hold to track current fragment animation state.
    private var mExtraFeatureFragment = 0

    /**
     * The detector that onTouchEvent feeds every event first, built lazily from HomeActionFunction
     * id 5.
     */
    private val gestureDetector = lazy { HomeActionFunction(this, 5).invoke() as GestureDetector }

    /**
     * True from onResume until onStop. expandNotificationPanel and the launcher-settings gesture
     * act only while it is true.
     */
    private var isHomeScreenVisible = true

    /**
     * The grid item whose action popup or drag is in progress. Touch downs on the panels and every
     * ACTION_UP clear it, and onTouchEvent drags the icon only while it is set.
     */
    private var mLongPressedIcon: HomeScreenGridItem? = null

    /**
     * Set in onPause and cleared in onResume and onStop. onNewIntent reads it: true means the
     * activity was paused before the new intent arrived, so all open panels are closed.
     */
    private var wasJustPaused = false

    /**
     * Created once by initSpeechHelper in initViews and nulled in onDestroy; the mic button on the
     * grid uses it to listen.
     */
    private var speechHelper: SpeechRecognizerHelper? = null

    /**
     * True until the messenger panel has first been shown; passed to the panel's setLoading and
     * then cleared, so only the first showing gets true.
     */
    private var isFirst = true

    private var conversationNewAdapter: ConversationListAdapter? = null

    private var conversationList: ArrayList<Conversation> = arrayListOf()

    /**
     * The home screen's own long-press menu (not a grid item's popup). With isPopUpShowing it
     * keeps one menu on screen; resetState clears both.
     */
    private var popupMenu: PopupMenu? = null

    private var applicationOpenCount = 0

    /**
     * Read by SyncEvent and onNewIntent: while true, no second sync starts and new intents are
     * turned away with a toast.
     */
    private var syncingInProcess = false

    /**
     * Registered for package added, removed, replaced and changed broadcasts by
     * registerPackageReceiver and unregistered in onDestroy.
     */
    private val appInstallReceiver = AppInstallReceiver()

    /**
     * Guards the default network callback so setupHomeScreen registers it once and onDestroy
     * unregisters it only if it was registered.
     */
    private var isNetworkCallbackRegistered = false

    /**
     * The no-internet dialog checkInternetConnection shows; refreshThemeAndAdapters dismisses it.
     */
    private var internetDialog: NoInternetDialog? = null

    private var selectCatPos: Int = 0

    /**
     * The callback and manager kept from setupHomeScreen's registration so onDestroy can
     * unregister the same callback on the same manager.
     */
    private var connectivityNetworkCallback: ConnectivityManager.NetworkCallback? = null

    // ConnectivityManager and NetworkCallback for network changes
    private var connectivityManager: ConnectivityManager? = null

    /**
     * The launcher for the default-home role request. It is registered by initHomeLauncherWatcher
     * during onCreate; if it is still null, requestHomeRole does nothing.
     */
    private var homeLauncherWatcher: ActivityResultLauncher<Intent>? = null

    /**
     * Built lazily from HomeActionFunction id 6; initViews registers it on the contacts URI
     * including descendants, and onDestroy unregisters it.
     */
    private val contactsJpListener by lazy { HomeActionFunction(this, 6).invoke() as android.database.ContentObserver }

    /**
     * Every result launcher here is a property initialiser, so it is registered while the activity
     * is constructed; registerForActivityResult throws IllegalStateException once the activity is
     * STARTED. Each result goes to HomeResultCallback with its own id, here 6 for the Wi-Fi
     * settings screen opened by openWifiSettings.
     */
    private val internetSettingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeResultCallback(this, 6)
    )

    /**
     * The default SMS app request; LoadMoreEvent and requestDefaultSmsPermissions launch it, with
     * its result under HomeResultCallback id 7.
     */
    private val defaultAppLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 7))

    /**
     * The public permission launchers are launched from the messenger panel's views; results come
     * back under HomeResultCallback ids 8, 9, 10 and 0.
     */
    val callerPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        HomeResultCallback(this, 8)
    )

    val smsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        HomeResultCallback(this, 9)
    )

    val contactPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), HomeResultCallback(this, 10))

    val notificationLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), HomeResultCallback(this, 0))

    private val openConvFromNotification =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 1))

    private val requestAlarmPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), HomeResultCallback(this, 2)
    )

    /**
     * Set from the intent's isFromCallEnd extra; while true, handlePageSwipeRight shows the
     * messenger panel without an ad and clears it.
     */
    private var isFromCallEnd = false

    /**
     * Set from the intent's isFromOwnApp extra; while true, handlePageSwipeRight skips the ad once
     * when the messenger panel was fully closed, then clears it.
     */
    private var isFromOwnApp = false

    private var isFirstTimeCall = false

    private val callerPermissionLauncherForDefaultCancel =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), HomeResultCallback(this, 3))

    // Install state listener registered on the update manager
    private val listener: InstallStateUpdatedListener = ActivityHolder(this)

    /**
     * The last long-press point, set through its setters. handleGesture treats x 0 as no point
     * recorded and falls back to a fixed spot on the screen.
     */
    private var longPressEventX: Float = 0f

    private var longPressEventY: Float = 0f

    // Intent result starter used by AppUpdateManager
    private val updateResultStarter: IntentSenderForResultStarter = UpdateIntentStarter(this)

    private val updateRequestCode = 530 // Define a request code for the update flow

    // Update launcher for IntentSender-based flow
    val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), HomeResultCallback(this, 5)
    )

    private var maxFloatingY: Float = 0f

    private var minFloatingY: Float = 0f

    /**
     * Set by createShortcut; onActivityResult invokes it with the accepted shortcut's id, label
     * and icon when request code 53 returns.
     */
    private var mActionOnAddShortcut: ((String, String, Drawable) -> Any?)? = null

    /**
     * The grid item popup that is open, or null. showAppActionsPopup opens a new one only while it
     * is null, dragging the long-pressed icon dismisses it, and clearOpenPopupMenu resets it.
     */
    private var mOpenPopupMenu: PopupWindow? = null

    /**
     * Which conversations onNetworkStateResult puts back in the list: archived ones when true, the
     * others when false.
     */
    private var isArchiveMenu = false

    /**
     * True while the home long-press menu is up; a second long press on empty grid then dismisses
     * the menu instead of opening another.
     */
    private var isPopUpShowing = false

    // App Open Ad Flags
    private var isNeedToShowOpenAd = false

    /**
     * True while the messenger panel is open; with isExtraFeaturesApp it picks the status bar
     * colour.
     */
    private var isMessageApp = false

    /**
     * Remembers whether the notification gesture last opened the shade, so the same gesture next
     * time collapses it.
     */
    private var isNotificationOpen = false

    lateinit var apiViewmodel: ApiViewmodel



	@Inject
	lateinit var preferences : AppPreferences

    /**
     * SyncEvent casts this to DataSyncManager for both of its sync calls.
     */
    lateinit var syncRepository: SyncRepository


    lateinit var feedbackShareBackupJp: FeedbackShareBackup

    /**
     * Registers what the screen holds for its lifetime and onDestroy releases: the home-button and
     * package receivers, the contacts observer, the default-home role launcher and the speech helper.
     */
    private fun initViews() {
        registerHomeButtonReceiver(this)
        registerPackageReceiver(this)
        // Observes the contacts URI and its descendants; onDestroy unregisters the same observer,
        // so initViews must have run before the activity is destroyed.
        contentResolver.registerContentObserver(android.provider.ContactsContract.Contacts.CONTENT_URI, true, contactsJpListener)
        // The role launcher is registered here, within onCreate, because registering after the
        // activity is STARTED would throw.
        initHomeLauncherWatcher(this)
        initSpeechHelper(this)
    }

    /** The launch intent, taken as onNewIntent takes later ones: a pin request, the own-app flag, a redirection. */
    private fun handleIntent(intent: Intent) {
        onPinShortcutIntent(intent)
        isFromOwnApp = intent.getBooleanExtra("isFromOwnApp", false)
        // The empty fallback means redirections not matched by handleRedirection do nothing here.
        // Because of its one-second debounce, a redirection in onNewIntent less than a second
        // after this one is dropped.
        handleRedirection(this, intent) {}
        binding.messengerFragment.root.handleIntent(intent)
    }

    /** A drop from the app drawer is placed by the drawer panel itself. */
    override fun onAppDropped(x: Float, y: Float, dropApp: AppLauncher) {
        allAppsBinding().root.onAppDropped(x, y, dropApp)
    }

    /** An app removed from the drawer leaves the drawer panel's list. */
    override fun onAppRemoved(removedApp: AppLauncher) {
        allAppsBinding().root.onAppRemoved(removedApp)
    }

    /**
     * Keeps the messenger panel's conversation list in step with chat events. Most branches edit
     * the list held by the panel in place and then call refreshList to redraw; a few only switch
     * views, start a sync or open another screen.
     */
    override fun handleEvents(event: ChatEventListener) {
        // This is the panel's own list, not a copy, so every add, remove or field change below is
        // what the panel shows after refreshList.
        val list = binding.stubOptions.messengerFragment.conversationList


        when (event) {
            is ClearCacheEvent -> {
                // Filter and category go back to their first positions before recreate, so the
                // rebuilt screen starts unfiltered.
                preferences.putInt2(0, "select_cat_pos")
                preferences.putInt2(1, "select_filter_pos")
                preferences.putString2("selected_title", "")
                recreate()
            }


            is ThreadLastMessageEvent -> {
                // Each pair is a thread id with its new last message; a null message means the
                // thread has no messages left and it leaves the list.
                event.threadIdWithLastMessage.forEach { pair ->
                    val conIndex = list.indexOfFirst { it.id == pair.first }
                    // indexOfFirst returns -1 for a thread the list does not hold, and such pairs
                    // are skipped.
                    if (conIndex != -1 && conIndex < list.size) {
                        if (pair.second != null) {
                            list[conIndex].lastMessage = pair.second as Message?
                        } else {
                            list.removeAt(conIndex)
                        }
                    }
                }
                binding.stubOptions.messengerFragment.refreshList()
            }


            is UnblockEvent -> {
                // The event's list is the whole set affected. Example: list holds ids 1, 2;
                // unblocking 2 and 3 adds only 3, marked not blocked; blocking 2 and 3 removes 2.
                val convList = event.convList
                val curIds = convList.map { it.id }
                val prevIds = list.map { it.id }

                if (event.isUnBlock) {
                    val newConvs = convList.filter { it.id !in prevIds }
                    newConvs.forEach { it.blocked = false }
                    list.addAll(newConvs)
                } else {
                    list.removeAll { it.id in curIds }
                }
                binding.stubOptions.messengerFragment.refreshList()
            }


            is ConversationEvent -> {
                // Changes are applied only while no sync, selection toolbar or language screen is
                // active; otherwise the conversation waits in the panel's temporary list.
                if (!binding.stubOptions.messengerFragment.syncingInProcess && !MessengerFragment.isSelectionToolbar() && !ActivityUtils.isLanguageScreen()) {
                    val mainFound = list.any { it.id == event.conversation.id }
                    if (mainFound) {
                        // A matching conversation is replaced in place, keeping its position; an
                        // unknown one goes to the end of the list.
                        val conv = list.filter { it.id == event.conversation.id }[0]
                        list[list.indexOf(conv)] = event.conversation
                    } else {
                        list.add(event.conversation)
                    }
                    binding.stubOptions.messengerFragment.refreshList()
                } else {
                    // While syncing or selecting, incoming conversations wait in the temporary list.
                    binding.stubOptions.messengerFragment.conversationListTemp.add(event.conversation)
                }
                // Any new conversation clears the panel's bubbleDismiss flag, whether it was shown
                // or deferred.
                binding.stubOptions.messengerFragment.bubbleDismiss = false
            }

            is OpenEvent -> {
                // The sync has finished: the filters reset, settings and preferences record that
                // messages are synced, and the toolbar moves from the call-to-action state to its
                // normal one.
                preferences.putInt2(0, "select_cat_pos")
                preferences.putInt2(1, "select_filter_pos")
                preferences.putString2("selected_title", "")
                SettingsMsgActivity.onMessagesSynced()
                preferences.putBoolean3("messages_synced_done", true)

                binding.stubOptions.contentBinding.chatScreen.llCta.visibility = View.GONE
                binding.stubOptions.contentBinding.secondStub.syncPrompt.visibility = View.GONE
                binding.stubOptions.contentBinding.chatScreen.ivSingle.visibility = View.VISIBLE
                binding.stubOptions.contentBinding.chatScreen.ivClose.visibility = View.VISIBLE
                binding.stubOptions.contentBinding.chatScreen.ivPhotoTopLeft.visibility = View.VISIBLE

                // Ads-free users get a settings icon with its click action; otherwise the premium
                // icon is shown and its existing click listener stays.
                if (AppDisplaySettings(this@HomeMsgActivity).isAdsFree()) {
                    binding.stubOptions.contentBinding.chatScreen.ivPhotoTopLeft.setImageFromResource(R.drawable.tool_bar_setting)
                    binding.stubOptions.contentBinding.chatScreen.ivPhotoTopLeft.setOnClickListener(HomeClickListener(this@HomeMsgActivity, 0))
                } else {
                    binding.stubOptions.contentBinding.chatScreen.ivPhotoTopLeft.setImageFromResource(R.drawable.ic_premium_icon)
                }
                val fragment = binding.stubOptions.messengerFragment
                @Suppress("UNCHECKED_CAST")
                AppScopes.getBackgroundScope().launch(block = FragmentInitSuspend(fragment, null) as suspend CoroutineScope.() -> Unit)
            }

            is RecipientsEvent -> {
                // Each conversation's recipients become the event's recipients whose ids it lists;
                // a conversation with none matching ends up with an empty list.
                list.forEach { conversation ->
                    conversation.recipients =
                        ArrayList(event.recipientsList.filter { conversation.recipientsIds.contains(it.id) })
                }
                binding.stubOptions.messengerFragment.refreshList()
            }

            is NotificationEvent -> {
                // The premium card and toolbar follow the ads-free state: ads-free hides the
                // upgrade button and banner ad, otherwise both come back with the premium icon.
                if (AppDisplaySettings(this@HomeMsgActivity).isAdsFree()) {
                    binding.stubOptions.contentBinding.premiumCard.premiumIcon.setImageFromResource(R.drawable.img_premium_activated)
                    binding.stubOptions.contentBinding.premiumCard.premiumText.text = getString(R.string.premium_activated)
                    binding.stubOptions.contentBinding.premiumCard.upgradeButton.visibility = View.GONE
                    binding.stubOptions.contentBinding.premiumCard.premiumLayout.isClickable = false
                    binding.stubOptions.contentBinding.chatScreen.bannerAdContainer.removeAllViews()
                    binding.stubOptions.contentBinding.chatScreen.bannerAdContainer.visibility = View.GONE

                    binding.stubOptions.contentBinding.chatScreen.ivPhotoTopLeft.setImageFromResource(R.drawable.tool_bar_setting)
                    binding.stubOptions.contentBinding.chatScreen.ivPhotoTopLeft.setOnClickListener(HomeClickListener(this@HomeMsgActivity, 3))
                } else {
                    binding.stubOptions.contentBinding.premiumCard.premiumIcon.setImageFromResource(R.drawable.ic_premium_icon)
                    binding.stubOptions.contentBinding.premiumCard.premiumText.text = getString(R.string.remove_text3)
                    binding.stubOptions.contentBinding.premiumCard.upgradeButton.visibility = View.VISIBLE
                    binding.stubOptions.contentBinding.premiumCard.premiumLayout.isClickable = true

                    binding.stubOptions.contentBinding.chatScreen.ivPhotoTopLeft.setImageFromResource(R.drawable.ic_premium_icon)
                    binding.stubOptions.contentBinding.chatScreen.ivPhotoTopLeft.setOnClickListener(HomeClickListener(this@HomeMsgActivity, 4))
                }
                // The nav menu adapter may be null, and then only the list is redrawn.
                binding.stubOptions.messengerFragment.navMenuMsgAdapter?.notifyDataSetChanged()
                binding.stubOptions.messengerFragment.refreshList()
            }

            is PermissionEvent -> {
                showNoPermissionLayout(this)
            }

            is MessageEvent -> {
                // A message sets the thread's last message, snippet and date and marks it read; a
                // null message removes the thread, as when its last message was deleted.
                if (event.message != null) {
                    list.filter { it.id == event.threadId }.forEach {
                        it.lastMessage = event.message
                        it.snippet = event.message?.body ?: ""
                        it.date = event.message?.date ?: 0L
                        it.unread = false
                    }
                } else {
                    list.removeAll { it.id == event.threadId }
                }
                binding.stubOptions.messengerFragment.refreshList()
            }


            is ThreadIdEvent -> {
                // The thread is gone, so every entry with its id leaves the list.
                list.removeAll { it.id == event.threadId }
                binding.stubOptions.messengerFragment.refreshList()
            }

            is ConversationListEvent -> {
                // Only conversations already in the list change; ids in the event that the list
                // lacks are ignored.
                val convList = event.convList
                val convIds = convList.map { it.id }
                list.filter { it.id in convIds }.forEach {
                    it.archived = event.isArchive
                }
                binding.stubOptions.messengerFragment.refreshList()
            }

            is ReadThreadsEvent -> {
                // unread is the opposite of the event's isRead for each listed thread.
                list.filter { event.threadIds.contains(it.id) }.forEach {
                    it.unread = !event.isRead
                }
                binding.stubOptions.messengerFragment.refreshList()
            }


            is ThreadMessageEvent -> {
                list.filter { it.id == event.threadId }.forEach {
                    it.draft = event.message
                }
                binding.stubOptions.messengerFragment.refreshList()
            }

            is NamedThreadEvent -> {
                list.filter { it.id == event.threadId }.forEach {
                    it.name = event.name
                }
                binding.stubOptions.messengerFragment.refreshList()
            }

            is LoadMoreEvent -> {
                // Without the default SMS role, the panel's setAsDefault flag is cleared and the
                // role is requested; either way HomeRunnable id 1 runs one second later.
                if (!binding.stubOptions.messengerFragment.permissionManager.isDefaultSmsApp()) {
                    binding.stubOptions.messengerFragment.setAsDefault = false
                    requestDefaultSmsAppWith(this, defaultAppLauncher)
                }
                Handler(Looper.getMainLooper()).postDelayed(HomeRunnable(this, 1), 1000L)
            }

            is ToggleEvent -> {
                // This only shows the sync prompt. The sync itself starts on SyncEvent.
                binding.stubOptions.contentBinding.secondStub.syncPrompt.visibility = View.VISIBLE
            }

            is BubbleDismissEvent -> {
                // The event's value is stored as is on the panel.
                binding.stubOptions.messengerFragment.bubbleDismiss = event.isBubbleDismiss
            }

            is ShowPrivacyEvent -> {
                val backup = feedbackShareBackupJp
                // The remote value must be a JSON object with enc and type strings; JSONObject and
                // getString throw JSONException otherwise, and nothing here catches it.
                val data = JSONObject(RemoteDefaults.getRemoteValue("fdbck_data"))
                backup.shareFeedback(Pair(data.getString("enc"), data.getString("type")))
            }

            is CloseEvent -> {
                refreshThemeAndAdapters()
            }

            is SyncEvent -> {
                // A sync already running, or the state ActivityUtils.isAlamPermission reports,
                // stops a new one from starting.
                if (!ActivityUtils.isAlamPermission() && !syncingInProcess) {
                    // Syncing needs read access to SMS or the default SMS role.
                    if (!binding.stubOptions.messengerFragment.permissionManager.hasReadSmsPermission()) {
                        // Syncing goes ahead with either the read SMS permission or the default
                        // SMS role; with neither, the whole event is dropped.
                        if (!binding.stubOptions.messengerFragment.permissionManager.isDefaultSmsApp()) {
                            return
                        }
                    }
                    binding.stubOptions.contentBinding.secondStub.syncPrompt.visibility = View.GONE
                    val smsRepository = syncRepository
                    // Messages load first, then conversations sync; both calls reach the same
                    // repository.
                    val actionInvoker = ActionInvoker(26)
                    // Both casts need syncRepository to be a DataSyncManager. Any other
                    // implementation throws ClassCastException here.
                    (smsRepository as DataSyncManager).loadConversationMessages(actionInvoker)
                    val conversationsRepository = syncRepository
                    val homeAction = HomeActionFunction(this, 8)
                    val taskFunction = TaskFunction(14)
                    // syncConversations runs the sync on the background scope itself.
                    (conversationsRepository as DataSyncManager).syncConversations(homeAction, taskFunction, false)
                }
            }

            is ArchiveEvent -> {
            }

            is PackageNameEvent -> {
                // Installed apps changed, so the view model reloads the launcher's app list.
                homeViewModel.loadLauncherApps(this)
            }

            is PackageActionEvent -> {
                // The Bouncer drops package events that come within 500 ms of the last one passed
                // under the same key, so a burst of broadcasts opens the scan screen once.
                if (!Bouncer.INSTANCE.shouldProceed("bounce_app_scan_opens", 500L)) return
                val action = event.action
                val packageName = event.packageName

                // The scan screen opens only for monitored packages, for users with ads, and only
                // while the preference (default true), AppUtils.canShowScanScreen and the remote
                // flag all allow it; any of them false drops the event.
                if (PackageChecks.isMonitoredPackage(packageName)) {
                    if (!AppDisplaySettings(this).isAdsFree()) {
                        if (!preferences.getBooleanWithDefault("iuScreenAlwaysOn", true)
                            || !AppUtils.canShowScanScreen()
                            || !RemoteConfigHelper.isFlagEnabled("enable_iu_sdk")
                        ) return
                        // NEW_TASK is set since the launch may come while this activity is not in
                        // front.
                        val intent = Intent(this, AppScanningActivity::class.java).apply {
                            putExtra("custom_action", action.toString())
                            putExtra("package_name", packageName)
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        startActivity(intent)
                    }
                }
            }


            is DismissMessageEvent -> {
                // A message with a code opens CopyOtpActivity with it; a null message does
                // nothing. The flags bring one existing instance to the front rather than stacking
                // copies.
                event.message?.let { message ->
                    val otp = message.otpCode
                    val intent = Intent(this, CopyOtpActivity::class.java).apply {
                        putExtra("extra_otp", otp)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    }
                    startActivity(intent)
                }
            }

            is RefreshEvent -> {
                // Slides the messenger panel to x 0, which opens it.
                hideAllAppsPanel(binding.stubOptions)
            }
        }
    }


    /** How many items the home grid holds (the count that ConfigIntCoroutine returns). */
    fun pinnedIconCount(): Int = (homeViewModel.homeScreenGridItemsDao as HomeScreenGridItemDao).itemCount

    /** Reconciles the home grid's own entries with the launchers just loaded (HomeGridUpdater). */
    suspend fun updateGridsWithAppItems(appLaunchers: List<AppLauncher>) = gridWrites.withLock { HomeGridUpdater(this, ArrayList(appLaunchers)) }

    fun getCallerPermissionLauncherForDefaultCancel() = callerPermissionLauncherForDefaultCancel


    fun getRequestAlarmPermissionLauncher() = requestAlarmPermissionLauncher




    fun getSpeechHelper(): SpeechRecognizerHelper? = speechHelper

    /**
     * The swipe is ignored during a vertical drag or before the drawer's swipe preference is set.
     * It marks the release as handled, then closes the messenger panel if it is out, otherwise
     * hands HomeActionFunction id 10 to the grid.
     */
    fun handleSwipeRight() {
        if (mIgnoreXMoveEvents) return
        if (!preferences.getBoolean3("swipe_right_show")) return
        mIgnoreUpEvent = true
        if (isMessengerScreenShifted()) {
            slideOutFragmentLeft(binding.stubOptions)
        } else {
            HomeScreenGrid.runAction(binding.stubBinding.root, HomeActionFunction(this, 10))
        }
    }

    /**
     * Does nothing unless the drawer is out; then HomeActionFunction id 11 runs at once, or 300 ms
     * later on the main looper when shouldDelay is true.
     */
    fun runWithOptionalDelay(shouldDelay: Boolean) {
        if (isAllAppsScreenShifted()) {
            val action = HomeActionFunction(this, 11)

            if (shouldDelay) {
                Handler(Looper.getMainLooper()).postDelayed(com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher(action, 25), 300)
            } else {
                action.invoke()
            }
        }
    }

    /**
     * Redraws the messenger panel, the nav menu (built if it had no adapter yet) and the grid's
     * apps view, closes the no-internet dialog, then moves every panel back to its resting place
     * through resetFragmentPositions.
     */
    fun refreshThemeAndAdapters() {
        // Messenger adapters
        binding.stubOptions.root.refreshViews()
        binding.stubOptions.root.getConversationNewAdapter()?.notifyDataSetChanged()
        binding.stubOptions.root.getNavMenuMsgAdapter()?.notifyDataSetChanged()
            ?: binding.stubOptions.root.setupNavMenuAdapter()
        binding.stubBinding.appsView.refresh()

        internetDialog?.dismiss()

        resetFragmentPositions(this)

        // themeMode 1 forces light and 2 forces dark; any other value, including the default 0,
        // follows the system's night mode.
        when (preferences.getIntWithDefault(0, "themeMode")) {
            1 -> binding.stubOptions.root.applyLightTheme()
            2 -> binding.stubOptions.root.applyDarkTheme()
            else -> {
                val isDarkTheme =
                    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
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

    /**
     * Hands DecorViewAction id 5 to ViewHelper.attach for the decor view; postDecorViewUpdate runs
     * the same action through the decor view's message queue instead, after the current frame's
     * work.
     */
    fun updateSystemBars() {
        val decorView = window.decorView
        ViewHelper.attach(decorView, DecorViewAction(decorView, 5))
    }

    fun postDecorViewUpdate() {
        val decorView = window.decorView
        decorView.post(DecorViewAction(decorView, 5))
    }

    /**
     * Only the launcher's pin-shortcut confirmation intent is handled. A request without shortcut
     * info, such as one for a widget, is ignored, and a shortcut request is passed to
     * pinShortcutCoroutine on the main dispatcher.
     */
    fun onPinShortcutIntent(intent: Intent) {
        if (intent.action == LauncherApps.ACTION_CONFIRM_PIN_SHORTCUT) {
            val launcherApps = applicationContext.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            val pinItemRequest = launcherApps.getPinItemRequest(intent)

            pinItemRequest.shortcutInfo ?: return

            lifecycleScope.launch(Dispatchers.Main) { pinShortcutCoroutine(pinItemRequest, launcherApps, this@HomeMsgActivity) }
        }
    }

    /**
     * Asks the chosen app's shortcut-creation activity for a shortcut; the answer arrives in
     * onActivityResult under request code 53, where the stored action adds it.
     */
    fun createShortcut(info: ActivityInfo, action: GridShortcutAction) {
        mActionOnAddShortcut = action
        val componentName = ComponentName(info.packageName, info.name)

        val shortcutIntent = Intent(Intent.ACTION_CREATE_SHORTCUT).apply {
            component = componentName
        }

        // Querying first avoids starting an activity nobody answers; an empty or null result only
        // shows the not-installed toast.
        val infoList: List<ResolveInfo?>? = packageManager?.queryIntentActivities(shortcutIntent, 0)

        if (!infoList.isNullOrEmpty()) {
            try {
                // ActivityNotFoundException and SecurityException from a component that cannot be
                // started both end in the same toast.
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

    /**
     * Closes the drawer: it slides to y = mScreenHeight in 150 ms, the navigation bar turns
     * transparent and TaskRunnable id 20 runs after 150 ms, when the slide has finished.
     */
    fun slideOutFragmentDown(khq: AllAppsFragmentBinding) {
        val o = ObjectAnimator.ofFloat(khq.getRoot(), "y", mScreenHeight.toFloat()).apply {
            duration = 150
            interpolator = DecelerateInterpolator()
        }

        o.start()

        window.navigationBarColor = Color.TRANSPARENT
        updateSystemBarsTheme(0)

        val k = TaskRunnable(20, this, khq)

        Handler(Looper.getMainLooper()).postDelayed(k, 150)

        // The system bars update now, and a BaseHomeLayout root is told it has been detached.
        updateSystemBars()

        (khq.getRoot() as? BaseHomeLayout)?.onDetached()
    }

    /**
     * Closes the extra feature panel by sliding it to x = mScreenWidth in 400 ms, runs
     * HomeMsgLoadAction id 1 after 150 ms and marks the panel closed before the status bar colour
     * is chosen.
     */
    fun slideOutFragmentRight(o00: ExtraFeatureBinding) {
        ObjectAnimator.ofFloat(o00.getRoot(), "x", mScreenWidth.toFloat()).apply {
            duration = 400
            interpolator = DecelerateInterpolator()
        }.start()
        window.navigationBarColor = Color.TRANSPARENT
        updateSystemBarsTheme(0)
        val o = HomeMsgLoadAction(this, o00, 1)

        runInBackground(150, o)
        isExtraFeaturesApp = false

        // An ad is offered only if the panel was fully open (x 0) at the last touch down.
        if (mExtraFeatureFragment == 0) {
            showAdThenRun {}
        }

        updateStatusBarColor()
    }

    /**
     * Closes the messenger panel by sliding it to x = -mScreenWidth in 400 ms. The grid becomes
     * fully opaque at once, and TaskDispatcher id 24 runs after 400 ms when the slide has ended.
     */
    fun slideOutFragmentLeft(khq: ViewBinding) {
        val animator = ObjectAnimator.ofFloat(khq.getRoot(), "x", -mScreenWidth.toFloat()).apply {
            duration = 400
            interpolator = DecelerateInterpolator()
        }

        animator.start()
        window.navigationBarColor = Color.TRANSPARENT
        updateSystemBarsTheme(0)
        setGridAlpha(1f)
        Handler(Looper.getMainLooper()).postDelayed(com.selvevik.sms.messages.text.messaging.chat.dispatch2.TaskDispatcher(khq, 24), 400)
        updateSystemBars()
        isMessageApp = false
        (khq.getRoot() as? BaseHomeLayout)?.onDetached()

        // The left-swipe hint shows once the right swipe has been used and the left one not yet.
        // An already inflated hint runs HomeActionFunction id 12 after 500 ms; otherwise the hint
        // is inflated into the frame and shown now.
        if (preferences.getBooleanWithDefault("swipe_right_show", false) && !preferences.getBoolean3(
                "swipe_left_show"
            )
        ) {
            if (mQrHintManager == null) {
                mQrHintManager = SwipeHint(this)
            }
            mQrHintManager?.let {
                if (it.getInflatedView() != null) {
                    runInBackground(500, HomeActionFunction(this, 12))
                } else {
                    mQrHintManager?.inflateInto(binding.stubFrame)
                    mQrHintManager?.showHint()
                }
            }
        }

        // As with the extra feature panel, an ad is offered only when the messenger panel was
        // fully open at touch down.
        if (mMessengerFragmentX == 0) {
            showAdThenRun {}

        }

        updateStatusBarColor()
    }

    /**
     * Holds the extra feature binding for getExtraFeatureScreenFragment; reading it forces the
     * inner lazy, so inflation still happens once.
     */
    private val extraFeatureScreenFragmentDelegate: Lazy<ExtraFeatureBinding> = lazy(LazyThreadSafetyMode.NONE) { extraFeatureScreenFragment }

    /**
     * A tap on the grid, ignored while the drawer or messenger panel is out. The point becomes a
     * grid cell; the search bar opens web search, the mic starts listening, and any other item is
     * opened.
     */
    fun handleGridTouch(startX: Float, startY: Float) {
        if (isAllAppsScreenShifted() || isMessengerScreenShifted()) return
        val (cellX, cellY) = binding.stubBinding.root.toGridPosition(startX, startY)
        
        val extractedCellX = cellX.toInt()
        val extractedCellY = cellY.toInt()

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

        // Any tap that did not hit an item of type 3 clears the grid's selection; a type 3 item
        // keeps it.
        if (item == null || item.type != 3) {
             binding.stubBinding.root.clearSelection(true)
        }
    }

    /**
     * Runs only with the remote update dialog flag on and an update manager present; the info
     * task's success goes to HomeMsgEventHandler id 5 through ActivityCallbackDispatcher id 19.
     */
    fun checkForAppUpdate() {
        if (RemoteConfigHelper.getBoolean("enable_update_dialog")) {
            appUpdateManager?.appUpdateInfo?.let { task ->
                val v = HomeMsgEventHandler(this, 5)
                task.addOnSuccessListener(ActivityCallbackDispatcher(v, 19))
            }
        }
    }

    /**
     * The drawer rests exactly at y = mScreenHeight, so any other y, even part way through a drag,
     * counts as out. Example: height 2000, drawer at 1999.5 gives true.
     */
    fun isAllAppsScreenShifted(): Boolean {
        return allAppsFragment.root.y != mScreenHeight.toFloat()
    }

    fun getExtraFeatureScreenFragment(): ExtraFeatureBinding = extraFeatureScreenFragmentDelegate.value

    /**
     * The extra feature panel rests at x = mScreenWidth; any other x counts as out.
     */
    fun isExtraFeatureScreenShifted(): Boolean = getExtraFeatureScreenFragment().getFragment().x != mScreenWidth.toFloat()

    fun isFirstTimeCall(): Boolean = isFirstTimeCall

    fun isMessageApp(): Boolean = isMessageApp

    /**
     * The messenger panel rests at x = -mScreenWidth; any other x counts as out, so a panel
     * dragged a few pixels in already reads as shifted.
     */
    fun isMessengerScreenShifted(): Boolean {
        return binding.stubOptions.root.x != -mScreenWidth.toFloat()
    }

    fun getDefaultAppLauncher() = defaultAppLauncher

    /**
     * Nothing happens when MathUtils.isWebSearchAvailable returns false; otherwise the search
     * screen opens with the app's enter and exit animations.
     */
    fun openWebSearch() {
        if (MathUtils.isWebSearchAvailable(this)) {
            val options = (
                ActivityOptions.makeCustomAnimation(
                    this,
                    R.anim.anim_activity_enter,
                    R.anim.anim_activity_exit
                )
            ).toBundle()
            startActivity(Intent(this, WebSearchActivity::class.java), options)
        }
    }

    /**
     * The end of a vertical swipe, skipped during a horizontal drag: an open drawer closes; with
     * the drawer and messenger panel both closed, the notification shade is asked to open.
     */
    fun onMoveYEnd() {
        if (mIgnoreYMoveEvents) return

        mIgnoreUpEvent = true

        if (isAllAppsScreenShifted()) {
            slideOutFragmentDown(allAppsFragment)
        } else if (!isMessengerScreenShifted()) {
            expandNotificationPanel()
        }
    }

    fun updateStatusBarStyle() {
        val window = window
        WindowInsetsControllerCompat(window, window.decorView).apply {
            show(WindowInsetsCompat.Type.systemBars())
            // Light status bar icons unless the system is in night mode
            val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            // True asks the system for dark icons, which suit a light bar; so outside night mode
            // the icons are dark and in night mode they are light.
            isAppearanceLightStatusBars = nightModeFlags != Configuration.UI_MODE_NIGHT_YES
        }
    }

    /** Before super.onCreate: the home screen shows the system wallpaper behind its grid. */
    fun setupBeforeCreate() {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
    }

    /** Popups are placed for the old screen size, so they close before the configuration changes. */
    fun onBeforeConfigurationChanged() {
        mOpenPopupMenu?.dismiss()
        mOpenPopupMenu = null
        popupMenu?.dismiss()
    }

    /** A panel that opens over the grid covers the swipe hints, so they hide. */
    fun onFragmentOpened() {
        hideSwipeHints()
    }

    fun hideSwipeHints() {
        mQrHintManager?.hideHint()
    }

    /** Once the holder has its size, the all-apps list measures itself again against it. */
    fun updateRecyclerViewHeight() {
        allAppsFragment.appsRecycler.requestLayout()
    }

    /** After the extra feature panel has closed, the system bars return as the home screen has them. */
    fun onExtraFeatureLoaded() {
        updateSystemBars()
    }

    /**
     * Edit mode is on while conversations are selected in the messenger panel: the panel then keeps
     * its horizontal drags instead of handing them to the home screen's swipe.
     */
    fun setEditMode(enabled: Boolean) {
        binding.stubOptions.root.ignoreTouches = enabled
    }

    /**
     * An app dragged out of the drawer is dropped on the home grid at the screen point (x, y): it
     * takes the cell under the point and is stored, so the grid keeps it.
     */
    fun dropItemAt(x: Float, y: Float, item: HomeScreenGridItem, animate: Boolean) {
        // The drop point is in screen coordinates, so the grid's own on-screen position is
        // subtracted. Example: grid at (0, 120), drop at (300, 900) places the item at (300, 780)
        // in the grid.
        val grid = binding.stubBinding.root
        val location = IntArray(2)
        grid.getLocationOnScreen(location)
        grid.placeItem(item, (x - location[0]).toInt(), (y - location[1]).toInt(), null, animate)
        // The insert runs on the background scope and writes the new row id back into the item
        // once it returns, so the item has no id until then.
        AppScopes.getBackgroundScope().launch {
            item.id = homeViewModel.getDao().insertItem(item)
        }
    }

    /**
     * The app-promotion widgets placed on the grid (AppPromotionLoader) get their content again:
     * their provider is asked to update those widget ids.
     */
    fun getAppPromotions(entries: List<HomeScreenGridItem>) {
        // Entries without a widget (-1) are left out, and with none left nothing is sent. The
        // broadcast goes to the class of the first entry, so all entries are expected to share
        // that provider.
        val widgetIds = entries.map { it.widgetId }.filter { it != -1 }.toIntArray()
        if (widgetIds.isEmpty()) return
        sendBroadcast(
            Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClassName(this, entries.first().className)
                .putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
        )
    }

    /** A gesture reported from outside the screen (consent2.HomeButtonReceiver: the home button). */
    fun onGestureDetected(gestureType: GestureType) {
        handleGesture(gestureType)
    }

    /** After a grid item's popup has closed (PopupDismissListener): no icon stays marked as long-pressed. */
    fun refreshMenuState() {
        mLongPressedIcon = null
        binding.stubBinding.grid.refresh()
    }

    /**
     * Puts the touch-down value of the drawer and both side panels back to -1 and lets them take
     * touches again; ACTION_UP and ACTION_CANCEL call it after every gesture.
     */
    fun resetTouchState() {
        allAppsFragment.root.apply {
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
     * Acts on an intent that RedirectionUtilsKt recognises: internal values open a panel or
     * screen, external values open as a URL, and unmatched or non-redirection intents run
     * otherRedirectionCode.
     */
    fun handleRedirection(activity: HomeMsgActivity, intent: Intent, otherRedirectionCode: () -> Unit) {

        // Ignore redirections that arrive within one second of the previous one
        if (SystemClock.elapsedRealtime() - lastRedirectionTime < 1000) {
            return
        }
        // The window starts only when a redirection is accepted. Example: calls at 10,000 ms and
        // 10,600 ms elapsed time; the second is dropped and the window still runs from 10,000 ms.
        lastRedirectionTime = SystemClock.elapsedRealtime()

        Log.e("Redirections", "---------- BEGIN ----------")
        Log.e("Redirections", "Code Execute for redirection.")
        if (RedirectionUtilsKt.checkRedirection(intent, activity)) {
            Log.e("Redirections", "Yes it's an part of redirection")
            val isComingFrom = RedirectionUtilsKt.isFrom(intent, activity)
            val isInternalRedirect = RedirectionUtilsKt.isInternalRedirection(intent, activity)
            val value = RedirectionUtilsKt.getInternalExternalValue(intent, activity)
            val id = RedirectionUtilsKt.getExtraId(intent, activity)

            Log.e("Redirections", "isComingFrom: $isComingFrom")
            Log.e("Redirections", "isInternalRedirect: $isInternalRedirect")
            Log.e("Redirections", "value: $value")
            Log.e("Redirections", "id: ${id}")
            // Home and message values both slide the messenger panel open.
            if (isInternalRedirect) {
                when (value) {
                    getString(R.string.key_redirect_home) -> hideAllAppsPanel(binding.stubOptions)
                    getString(R.string.key_redirect_message) -> hideAllAppsPanel(binding.stubOptions)
                    getString(R.string.key_redirect_launcher_setting) -> {
                        // The settings screen opens only while the configuration-change flag is
                        // false.
                        if (!ConfigFlags.getConfigChange()) {
                            ConfigFlags.setConfigChange(false)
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
                // A value that is not internal goes to UrlOpener as a link.
                UrlOpener.openUrl(this, value)
            }

        } else {
            Log.e("Redirections", "This is not part of Redirection")
            otherRedirectionCode.invoke()
        }
    }

    /**
     * The end of a horizontal swipe, skipped during a vertical drag: an open extra feature panel
     * closes; otherwise the grid animates back to rest and then calls GridActionHandler id 9.
     */
    fun onMoveXEnd() {
        if (mIgnoreXMoveEvents) return

        mIgnoreUpEvent = true

        if (isExtraFeatureScreenShifted()) {
            slideOutFragmentRight(getExtraFeatureScreenFragment())
        } else {
            binding.stubBinding.root.animateBack(true, GridActionHandler(this, 9))
        }
    }

    /**
     * Requests the home role only when the system offers it and this app does not hold it yet; the
     * answer comes back through homeLauncherWatcher.
     */
    fun requestHomeRole() {

        val roleManager = getSystemService(RoleManager::class.java)
        if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_HOME)
            && !roleManager.isRoleHeld(RoleManager.ROLE_HOME)) {
            val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
            homeLauncherWatcher?.launch(intent)
        }
    }

    /**
     * Opens a grid item by type: 0 is an app, 2 a pinned shortcut, 3 an item the grid opens
     * itself; any other type does nothing.
     */
    fun openGridItem(item: HomeScreenGridItem) {
        when (item.type) {
            0 -> {
                when (item.packageName) {
                    // The app's own icon: ads-free users get the messenger panel at once, others
                    // go through the splash screen with a redirect marker that leads to messages.
                    this@HomeMsgActivity.packageName -> {
                        if (AppDisplaySettings(this).isAdsFree()) {
                            hideAllAppsPanel(binding.stubOptions)
                        } else {
                            val intent = Intent(this, SplashMsgActivity::class.java).apply {
                                RedirectionUtilsKt.markAsApplicationRedirect(
                                    this@HomeMsgActivity, this, getString(R.string.key_redirect_message)
                                ).putExtra("isFromOwnApp", true)
                            }
                            startActivity(intent, null)
                        }
                    }

                    // The contacts and settings icons follow the same rule: ads-free opens the
                    // screen directly, with ads it goes through the splash screen marked with the
                    // matching redirect key.
                    HomeGridKeys.getContactPackageName(this) -> {
                        AppUtils.logAnalyticsEvent(null,
                            "launcher_home_contact")
                        if (AppDisplaySettings(this).isAdsFree()) {
                            val intent = Intent(this, ContactMsgActivity::class.java).apply {
                                putExtra("isFromHome", true)
                            }
                            startActivity(intent, null)
                        } else {
                            val intent = Intent(this, SplashMsgActivity::class.java).apply {
                                RedirectionUtilsKt.markAsApplicationRedirect(
                                    this@HomeMsgActivity, this, getString(R.string.key_redirect_contact)
                                ).putExtra("isFromOwnApp", true)
                            }
                            startActivity(intent, null)
                        }
                    }
                    HomeGridKeys.getSettingsPackageName(this) -> {
                        ConfigFlags.setConfigChange(false)
                        AppUtils.logAnalyticsEvent(null,
                            "launcher_home_settings")
                        if (AppDisplaySettings(this).isAdsFree()) {
                            val intent = Intent(this, LauncherSettingsActivity::class.java).apply {
                                putExtra("isFromHome", true)
                            }
                            startActivity(intent, null)
                        } else {
                            val intent = Intent(this, SplashMsgActivity::class.java).apply {
                                RedirectionUtilsKt.markAsApplicationRedirect(
                                    this@HomeMsgActivity, this, getString(R.string.key_redirect_launcher_setting)
                                ).putExtra("isFromOwnApp", true)
                            }
                            startActivity(intent, null)
                        }
                    }
                    // The game item holds its link in activityName. With the remote flag on,
                    // app-open ads start loading and the ad waits for the next onResume.
                    HomeGridKeys.getGamePackageName(this) -> {
                        UrlOpener.openUrl(this@HomeMsgActivity, item.activityName)
                        if (RemoteConfigHelper.getBoolean("is_show_open_ad_on_game_click")) {
                            isNeedToShowOpenAd = true
                            loadAllAppOpenAds(this@HomeMsgActivity)
                        }
                    }
                    else ->                         // Launch other apps
                        AppLaunchHelper.launchPackage(this, item.packageName, item.activityName, appLaunchersDao)
                }
            }

            // The shortcut starts for the current user, and the item's bounds on the grid are
            // passed as the source rectangle.
            2 -> {
                val shortcutId = item.shortcutId
                val packageName = item.packageName
                val user = Process.myUserHandle()
                val bounds = binding.stubBinding.root
                    .getItemBounds(item)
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

    /**
     * The hint fades with the grid so neither shows through an open panel.
     */
    fun setGridAlpha(alpha: Float) {
        binding.stubBinding.root.setAlpha(alpha)
        mQrHintManager?.setAlpha(alpha)
    }

    /**
     * Double taps are ignored while the drawer is at y 0 or the messenger panel at x 0; otherwise
     * both the release and further moves of the touch are ignored before the gesture's action
     * runs.
     */
    fun onDoubleTap(doubleTap: GestureType) {
        // Double taps are skipped while the root fragment sits at y 0 or the messenger panel sits at x 0 (shown).
        if (allAppsFragment.root.y.toInt() == 0) {
            return
        }

        if (binding.stubOptions.messengerFragment.x.toInt() == 0) {
            return
        }

        mIgnoreUpEvent = true
        mIgnoreMoveEvents = mIgnoreUpEvent
        handleGesture(doubleTap)
    }

    public fun setLongPressEventX(longPressEventX: Float) {
        this.longPressEventX = longPressEventX
    }

    public fun setLongPressEventY(longPressEventY: Float) {
        this.longPressEventY = longPressEventY
    }

    public fun setSelectionCount(i: Int) {
        binding.stubBinding.homeScreenGrid.setSelectionCounter(i)
    }

    /**
     * Opens the extra feature panel: it slides to x 0 in 400 ms, the grid is marked opened and
     * hidden, and accessibility focus moves to the panel.
     */
    fun animateOutExtraFeatures(extraFeatures: ExtraFeatureBinding) {
        val animationX: ObjectAnimator = ObjectAnimator.ofFloat(extraFeatures.root, "x", 0f)
        animationX.setDuration(400)
        animationX.interpolator = DecelerateInterpolator()
        animationX.start()
        window
            .setNavigationBarColor(resources.getColor(R.color.semitransparent_navigation))
        binding.stubBinding.root.setOpened(true)
        setGridAlpha(0f)
        extraFeatures.root.performAccessibilityAction(
            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
            null
        )


        // An open hint is hidden and its view gets HintRunnable id 2; the manager is then dropped,
        // so the next hint is built from scratch.
        mQrHintManager?.let {
            it.hideHint()
            try {
                if (it.inflatedView != null) {
                    it.inflatedView?.post(HintRunnable(it, 2))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mQrHintManager = null
        }

        // HomeMsgLoadAction id 0 runs after 150 ms, and the panel is told it is shown before it is
        // marked open for the status bar.
        runInBackground(150, HomeMsgLoadAction(this, extraFeatures, 0))
        (extraFeatures.root as? HomeFragmentView)?.onFragmentShown(false)

        isExtraFeaturesApp = true
        updateStatusBarColor()
    }

    /**
     * Sets grid and hint alpha during a side drag: f is the horizontal delta, f2 the progress, z
     * true for the messenger panel. Example: z true, f -100, f2 0.3 gives 1 - 0.3 = 0.7; f 100
     * gives 0.3. The result is kept within 0 to 1.
     */
    fun onSlideProgress(f: Float, f2: Float, z: Boolean) {
        val result = (if (z) {
            if (f < 0) {
                (1 - abs(f2))
            } else {
                abs(f2)
            }
        } else {
            if (f > 0) {
                (1 - abs(f2))
            } else {
                abs(f2)
            }
        }).coerceIn(0f, 1f)
        binding.stubBinding.root.setAlpha(result)
        mQrHintManager?.setAlpha(result)
    }

    fun showSwipeHint() {
        // Before the right swipe has ever been used, the hint shows immediately, on every device.
        if (!preferences.getBoolean3("swipe_right_show")) {
            val swipeHint = SwipeHint(this)
            mQrHintManager = swipeHint
            swipeHint.inflateInto(binding.stubFrame)
            mQrHintManager?.showHint()
        } else {
            // Afterwards it returns only on devices isSamsungDevice picks, and only on an interval
            // and up to a repeat count from remote config.
            if (isSamsungDevice()) {
                val currentTime = System.currentTimeMillis()
                val showTime = preferences.sharedPreferences.getLong("hint_show_time", 0L)
                // The first call only stores the time, so the interval starts counting from here.
                if (showTime == 0L) {
                    preferences.putLong2(currentTime, "hint_show_time")
                    return
                }
                // Example: stored time 5,400,000 ms ago gives 90 minutes; with an interval of 60
                // and a counter of 1 below a repeat count of 3, the hint is due.
                val elapsedTimeMinutes = (currentTime - showTime) / (1000 * 60)
                // Falls back to the default interval when the remote value is blank or invalid
                val samsungHintIntervalManager = try {
                    val firebaseHintIntervalManager = RemoteDefaults.getRemoteValue("samsung_hint_interval_manager")
                    if (firebaseHintIntervalManager.isBlank().not()) {
                        val type = object : TypeToken<SamsungHintIntervalManager>() {}.type
                        // Blank or unparsable remote JSON falls back to a
                        // SamsungHintIntervalManager with its own defaults.
                        gson.fromJson<Any>(firebaseHintIntervalManager, type) as SamsungHintIntervalManager
                    } else {
                        SamsungHintIntervalManager()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    SamsungHintIntervalManager()
                }
                val count = preferences.getIntWithDefault(0, "hint_show_counter")
                if (elapsedTimeMinutes >= samsungHintIntervalManager.time
                    && count < samsungHintIntervalManager.repeatCount
                ) {
                    // The new show time is stored before the 1-second delay, and
                    // HomeMsgIndexAction gets the current count so the stored counter can move on.
                    preferences.putLong2(currentTime, "hint_show_time")
                    if (mQrHintManager == null) {
                        mQrHintManager = SwipeHint(this)
                    }
                    runInBackground(1000, HomeMsgIndexAction(this, count))
                }
            }
        }
    }

    /** The host of the grid item menu (DrawerTag): its listeners reach this activity through its target. */
    private val menuListener: DrawerTag = MultiTargetHandler(this, HOME_MENU_HOST)

    /**
     * The action popup for a long-pressed grid or dock item. The item is remembered as
     * long-pressed, the footerDivider view is moved to the press point to serve as anchor, and the
     * popup opens there if none is open.
     */
    fun showAppActionsPopup(x: Float, y: Float, gridItem: HomeScreenGridItem, fromDock: Boolean) {
        mLongPressedIcon = gridItem
        val anchorY = if (fromDock) {
            // From the dock, the anchor sits a quarter of a drawer cell above the press. Example:
            // 1080 px wide with 5 columns gives 1080 / 5 / 4 = 54 px up.
            y - (getRealScreenSize(this).x / ThemeConstants.getDrawerColumnCount() / 4f)
        } else {
            // On the grid, the anchor goes half an icon above the item's top edge.
            binding.stubBinding.grid.getItemBounds(gridItem).top.toFloat() - (binding.stubBinding.grid.currentIconSize / 2f)
        }

        binding.footerDivider.x = x
        binding.footerDivider.y = anchorY

        // The app itself and the default app can only be uninstalled when remote config allows it.
        val protectedPackages = listOf(
            packageName,
            HomeGridKeys.getDefaultPackageName(this)
        )
        // With the remote switch off, the app itself and the default package cannot be uninstalled
        // from this popup.
        val isSystemApp = !RemoteConfigHelper.getBooleanConfig("allow_user_to_uninstall_default_apps") &&
                try {
                    protectedPackages.any { it == gridItem.packageName }
                } catch (e: Exception) {
                    false
                }
        val shouldShowRestrictedPopup =
            RemoteConfigHelper.getBooleanConfig("show_home_screen_popup")

        // A popup opens only when none is open, and for restricted packages only when the remote
        // config allows it.
        if (
            mOpenPopupMenu == null &&
            (
                    !AppLaunchHelper.isRestrictedPopupPackage(
                        this,
                        gridItem.packageName
                    ) ||
                            shouldShowRestrictedPopup
                    )
        ) {
            val anchorView: View = binding.footerDivider

            val showUninstall = !isSystemApp

            val popupView = layoutInflater.inflate(R.layout.popup_app_actions, null, false)

            // Local helper for the checks below; it throws NullPointerException naming the missing
            // view's resource.
            fun missingView(id: Int): Nothing = throw NullPointerException(
                "Missing required view with ID: " + popupView.resources.getResourceName(id)
            )

            // Every view of the popup layout has to be present.
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.clBottom) as ConstraintLayout? ?: missingView(R.id.clBottom)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.ivAppInfo) as AppCompatImageView? ?: missingView(R.id.ivAppInfo)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.ivHide) as AppCompatImageView? ?: missingView(R.id.ivHide)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.ivRemove) as AppCompatImageView? ?: missingView(R.id.ivRemove)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.ivRename) as AppCompatImageView? ?: missingView(R.id.ivRename)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.ivUninstall) as AppCompatImageView? ?: missingView(R.id.ivUninstall)
            val appInfoLayout =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.llAppInfo) as LinearLayout? ?: missingView(R.id.llAppInfo)
            val hideLayout =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.llHide) as LinearLayout? ?: missingView(R.id.llHide)
            val removeLayout =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.llRemove) as LinearLayout? ?: missingView(R.id.llRemove)
            val renameLayout =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.llRename) as LinearLayout? ?: missingView(R.id.llRename)
            val uninstallLayout =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.llUninstall) as LinearLayout? ?: missingView(R.id.llUninstall)
            val rootLayout = popupView as ConstraintLayout
            val shortcutsRecycler =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.recyclerShortcuts) as RecyclerView?
                    ?: missingView(R.id.recyclerShortcuts)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvAppInfo) as TextView? ?: missingView(R.id.tvAppInfo)
            val appNameText =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvAppName) as AppCompatTextView? ?: missingView(R.id.tvAppName)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvHide) as TextView? ?: missingView(R.id.tvHide)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvRemove) as TextView? ?: missingView(R.id.tvRemove)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvRename) as TextView? ?: missingView(R.id.tvRename)
            ViewBindings.findChildViewById<android.view.View>(popupView, R.id.tvUninstall) as TextView? ?: missingView(R.id.tvUninstall)
            val dividerView =
                ViewBindings.findChildViewById<android.view.View>(popupView, R.id.viewDivider) ?: missingView(R.id.viewDivider)

            // Only the views passed here are used later; the other lookups only check that the
            // layout has them.
            val actionBinding = ChatPanelBinding(
                rootLayout,
                appInfoLayout,
                hideLayout,
                removeLayout,
                renameLayout,
                uninstallLayout,
                shortcutsRecycler,
                appNameText,
                dividerView
            )

            val launcherApps =
                getSystemService(LauncherApps::class.java)

            val popupWidth =
                this.resources.getDimensionPixelSize(R.dimen.menu_icon_size)

            // Focusable and outside-touchable, so a touch outside closes it; the transparent
            // background lets the outside touch through to dismiss it.
            val popupMenu = PopupWindow(actionBinding.rootView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                elevation = 20f
                isOutsideTouchable = true
            }

            val allowUninstallDefaults = RemoteConfigHelper
                .getBooleanConfig("allow_user_to_uninstall_default_apps")

            // App info applies only to apps (type 0).
            appInfoLayout.isVisible =
                gridItem.type == 0

            // Uninstall is offered for applications that are not system apps.
            uninstallLayout.visibility =
                if ((allowUninstallDefaults || gridItem.packageName != packageName) && gridItem.type == 0) {
                    // An app flagged FLAG_SYSTEM offers no uninstall, and a package lookup that
                    // fails, such as NameNotFoundException for a removed app, hides it too.
                    try {
                        if ((packageManager.getApplicationInfo(
                                gridItem.packageName,
                                0
                            ).flags and ApplicationInfo.FLAG_SYSTEM) == 0
                        ) View.VISIBLE else View.GONE
                    } catch (e: Exception) {
                        View.GONE
                    }
                } else {
                    View.GONE
                }

            // The left action is hidden for dock items, the right one shows only for types 0 and 3
            // off the dock, and the middle one only for apps in the dock.
            actionBinding.leftLayout.isVisible = !fromDock

            actionBinding.rightLayout.isVisible =
                if (gridItem.type == 0 ||
                    gridItem.type == 3
                ) {
                    !fromDock
                } else false

            actionBinding.middleLayout.isVisible =
                if (gridItem.type == 0) {
                    fromDock
                } else false

            actionBinding.titleText.text = gridItem.title

            // The app's shortcuts load on the background scope; ShortcutCallback fills the popup's
            // list with them, sized by menu_icon_size.
            AppScopes.getBackgroundScope().launch(block = (PackageLaunchBlock(
                    this,
                    gridItem.packageName,
                    ShortcutCallback(
                        this,
                        actionBinding,
                        launcherApps,
                        popupWidth,
                        popupMenu,
                        menuListener
                    ),
                    null
                )) as suspend CoroutineScope.() -> Unit)

            actionBinding.topLayout.setOnClickListener(
                GridItemMenuClickListener(
                    menuListener,
                    gridItem,
                    popupMenu,
                    0
                )
            )

            actionBinding.middleLayout.setOnClickListener(
                GridItemMenuClickListener(
                    menuListener,
                    gridItem,
                    popupMenu,
                    1
                )
            )

            // The bottom entry gets the popup's own uninstall rule (showUninstall), worked out
            // apart from the visibility above.
            actionBinding.bottomLayout.setOnClickListener(
                UninstallClickListener(
                    showUninstall,
                    menuListener,
                    gridItem,
                    this,
                    popupMenu
                )
            )

            actionBinding.rightLayout.setOnClickListener(
                GridItemMenuClickListener(
                    menuListener,
                    gridItem,
                    popupMenu,
                    2
                )
            )

            actionBinding.leftLayout.setOnClickListener(
                GridItemMenuClickListener(
                    menuListener,
                    gridItem,
                    popupMenu,
                    3
                )
            )

            // On dismiss, the handler's listener id 1 runs, which lets the grid clear its
            // long-press state.
            popupMenu.setOnDismissListener(
                PopupDismissListener(menuListener, 1)
            )

            // Counts the visible entries plus any shortcuts already in the list's adapter;
            // shortcuts that load later are not counted.
            val visibleButtons = listOf(
                actionBinding.topLayout,
                actionBinding.bottomLayout,
                actionBinding.leftLayout,
                actionBinding.rightLayout,
                actionBinding.middleLayout
            ).count { it.isVisible } + (actionBinding.recyclerView.adapter?.itemCount ?: 0)

            // Move the anchor up by one button offset for every entry after the first.
            val listenerActivity = (menuListener as MultiTargetHandler).target as HomeMsgActivity
            // The anchor moves up one button offset for each entry after the first, so the popup
            // grows upward from the item. Example: 4 entries and an offset of 40 px raise it by
            // 120 px.
            listenerActivity.binding.footerDivider.y -=
                listenerActivity.resources.getDimension(R.dimen.long_press_anchor_button_offset_y) *
                        (visibleButtons - 1)

            popupMenu.showAsDropDown(
                anchorView,
                0,
                0,
                Gravity.END
            )

            // Kept so a second long press opens nothing new and a drag can close this one.
            mOpenPopupMenu = popupMenu
        }
    }

    /**
     * Ads-free users are never shown the dialog. A network counts as connected only with the
     * internet and validated capabilities; no active network or any missing capability shows the
     * no-internet dialog.
     */
    fun checkInternetConnection() {
        if (AppDisplaySettings(this).isAdsFree()) {
            return
        }

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager.activeNetwork?.let { activeNetwork ->
            val capabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)

            val isConnected =
                capabilities != null &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)

            if (isConnected) {
                return
            }
        }

        internetDialog = NoInternetDialog().apply {
            show(
                this@HomeMsgActivity,
                HomeActionFunction(this@HomeMsgActivity, 17),
                HomeActionFunction(this@HomeMsgActivity, 1)
            )
        }
    }

    /**
     * Shows an interstitial before the action, or runs the action directly. Within 15 s of the
     * last ad nothing is shown. Example: the last ad 10,000 ms ago runs the action at once.
     */
    fun showAdThenRun(action: () -> Any?) {
        val homeAdEvent = HomeMsgEventHandler(this, 10)
        val homeAdCallback = DispatchingCallback(this, 13, action, homeAdEvent)
        if (System.currentTimeMillis() - AppUtils.getPreviousAdShowTimeMillis() < 15000) {
            action.invoke()
            return
        }
        // The stored time is reset to 0 before deciding, so the next call is not held by the
        // cooldown unless the ad code sets it again.
        AppUtils.setPreviousAdShowTimeMillis(0L)
        val sessionCount = preferences.sharedPreferences.getLong("sessionCount", 0L)
        // Users with more than one session use the spl2 unit, others spl.
        val adUnit = if (sessionCount > 1) "spl2" else "spl"
        if (isInterstitialReady(adUnit, false)) {
            showInterstitialWithBackup(
                this,
                action,
                AppUtils.getActivityScreenName(this),
                adUnit,
                RemoteConfigHelper.isFlagEnabled("enable_splash_ad")
            )
        } else {
            // Without a ready splash ad, a loaded home ad from the non-cached pool is shown
            // through the callback that carries the action; if none is loaded, the home ad event
            // is reported and the action runs at once.
            if (AdModuleController.with().isInterstitialAdExcludeCachingLoaded("home")) {
                homeAdCallback.invoke("home")
            } else {
                homeAdEvent.invoke("home")
                action.invoke()
            }
        }
    }

    /**
     * The drawer reports its touch down: no icon stays long-pressed, and its current y becomes the
     * start for a vertical drag.
     */
    fun onAllAppsTouchDown(touchDownY: Int) {
        this.mLongPressedIcon = null
        this.mTouchDownY = touchDownY
        this.mAllAppsFragmentY = this.allAppsFragment.root.y.toInt()
        this.mIgnoreUpEvent = false
    }

    /**
     * The popup's y is the grid's top margin plus the item's row times the cell height. Example:
     * margin 80, row 3, cell 200 gives 680. Only apps, shortcuts and type 3 items give haptic
     * feedback.
     */
    fun moveToGridItem(x: Float, item: HomeScreenGridItem) {
        if (item.type == 0 || item.type == 2 || item.type == 3) {
            performLongPressFeedback(binding.stubLayout)
            val y =
                (binding.stubBinding.root.sideMargins.top + (item.top * binding.stubBinding.root.cellHeight)).toFloat()
            showAppActionsPopup(x, y, item, false)
        } else{
            val y =
                (binding.stubBinding.root.sideMargins.top + (item.top * binding.stubBinding.root.cellHeight)).toFloat()
            showAppActionsPopup(x, y, item, false)
        }
    }

    /**
     * Slides the given panel to x 0, which opens it, sets the navigation bar translucent and hides
     * the grid; HomeInvokeAction runs after 150 ms and the messenger is marked open for the status
     * bar.
     */
    fun hideAllAppsPanel(panel: ViewBinding) {
        val objectAnimator = ObjectAnimator.ofFloat(panel.root, "x", 0f)
        objectAnimator.duration = 150L
        objectAnimator.interpolator = DecelerateInterpolator()
        objectAnimator.start()
        window.navigationBarColor = resources.getColor(R.color.semitransparent_navigation)
        binding.stubBinding.root.setItemsVisible(true)
        setGridAlpha(0.0f)
        // 64 is AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, the same action animateOutView
        // names.
        panel.root.performAccessibilityAction(64, null)
        runInBackground(150L, HomeInvokeAction(this, panel))
        isMessageApp = true
        updateStatusBarColor()
    }

    /**
     * Opens the shade only while the home screen is visible and no drawer or messenger panel is
     * out; otherwise it marks the home screen visible and reports false.
     */
    fun expandNotificationPanel(): Boolean {
        return if (isHomeScreenVisible && !isAllAppsScreenShifted() && !isMessengerScreenShifted()) {
            try {
                // StatusBarManager's expand method is called by reflection on the statusbar
                // service; any exception ends in false.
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
        binding.stubOptions.messengerFragment.updateState(firstFlag, secondFlag, thirdFlag)
    }

    /**
     * Opens the drawer from the grid once the swipe preference is set; skipped during a horizontal
     * drag or while a side panel is out.
     */
    fun onSwipeRight() {
        if (mIgnoreYMoveEvents) return
        if (isMessengerScreenShifted() || isExtraFeatureScreenShifted()) return
        mIgnoreUpEvent = true
        if (preferences.getBoolean3("swipe_right_show")) {
            animateOutView(this.allAppsFragment)
        }
    }

    /**
     * The extra feature panel reports its touch down: its x becomes the start for a horizontal
     * drag.
     */
    fun onExtraFeatureTouchDown(touchDownX: Int) {
        this.mLongPressedIcon = null
        this.mTouchDownX = touchDownX
        this.mExtraFeatureFragment = extraFeatureScreenFragment.root.x.toInt()
        this.mIgnoreUpEvent = false
    }

    /**
     * The messenger panel reports its touch down; its x becomes the start for a horizontal drag.
     */
    fun onMessengerTouchDown(touchDownX: Int) {
        this.mLongPressedIcon = null
        this.mTouchDownX = touchDownX
        this.mMessengerFragmentX = binding.stubOptions.messengerFragment.x.toInt()
        this.mIgnoreUpEvent = false
    }

    /**
     * Runs the action bound to a gesture. The stored binding is read under the gesture's name;
     * without one, tap-and-hold opens the home popup and every other gesture does nothing.
     */
    fun handleGesture(gestureType: GestureType) {
        val gestureAction: GestureFunction = when(gestureType) {
            GestureType.TAP_AND_HOLD -> GestureFunction.OPEN_HOME_SCREEN_POPUP
            else -> GestureFunction.NONE
        }

        // With the drawer at y 0 and the messenger panel at x 0 together, no gesture acts.
        val action = if (allAppsFragment.root.y.toInt() == 0 && binding.stubOptions.messengerFragment.x.toInt() == 0) {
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
                    // The collapse goes through reflection as well; whether it succeeds or not,
                    // the state flips back to closed.
                    try {
                        val statusBarService = this.getSystemService("statusbar")
                        val statusBarManager = Class.forName("android.app.StatusBarManager")
                        val collapseMethod = statusBarManager.getMethod("collapsePanels")
                        collapseMethod.invoke(statusBarService)
                    } catch (e: Exception) {
                        Log.e("Launcher", "Error closing notification panel", e)
                    }

                    isNotificationOpen = false // Update state after closing
                } else {
                    // The shade counts as open only if the expand call reported success.
                    isNotificationOpen = expandNotificationPanel()

                }

            "OPEN_LAUNCHER_SETTING" ->{
                // Settings open only while the home screen is visible; the configuration flag is
                // cleared first.
                if (isHomeScreenVisible) {
                    ConfigFlags.setConfigChange(false)
                    startActivity(Intent(this, LauncherSettingsActivity::class.java), null)
                }

            }
            "OPEN_GOOGLE_FEED" -> {
                // The web search intent is sent to the named search app only if that package is
                // installed and one of its activities resolves the intent; otherwise a toast tells
                // the user.
                if(isPackageInstalled("com.google.android.googlequicksearchbox")){
                    val intent = Intent("android.intent.action.WEB_SEARCH").apply {
                        setPackage("com.google.android.googlequicksearchbox")

                    }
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

                // Without a recorded press point, the popup is placed at 80% of the display width
                // and 45% of the screen height. Example: 1080 x 2340 gives (864, 1053).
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

                // The screen point becomes a grid position, so the item check below uses grid
                // coordinates.
                val xYPair = binding.stubBinding.root.toGridCoordinates(x, y)

                val iconX = xYPair.first.toFloat()
                val iconY = xYPair.second.toFloat()

                // Ignore move events while the long press is handled
                mIgnoreMoveEvents = true

                // See if there is a grid item under the press point.
                val gridItem = binding.stubBinding.root.findGridItemAt(iconX.toInt(), iconY.toInt(), TouchDetection.LONG_PRESS)
                // A press on an item opens its action popup; a press on empty grid gives haptic
                // feedback and opens the home menu.
                if (gridItem != null) {
                    val displayWidth = getDisplayWidth(this)
                    moveToGridItem(iconX, gridItem)
                } else {
                    performLongPressFeedback(binding.stubLayout)

                    // A press while the home menu is up only closes it (if the activity is still
                    // active) and opens nothing.
                    if (isPopUpShowing) {
                        if (MathUtils.isActivityActive(this)) {
                            popupMenu?.dismiss()
                        }
                        return
                    }

                    // The menu anchor sits at the press point, raised by two button offsets so the
                    // menu opens above the finger.
                    binding.firstStub.setX(iconX)
                    val iconY = iconY - resources.getDimension(R.dimen.long_press_anchor_button_offset_y) * 2
                    binding.firstStub.setY(iconY)

                    val currentMode = ThemeConstants.DEFAULT_MODE
                    // On Android 12 and later with the system theme in use, the menu takes the
                    // system-colour style; otherwise the light style.
                    val styleResId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && createContextHelper(this).isUsingSystemTheme()) {
                        R.style.AppTheme_YouPopupMenuStyle
                    } else {
                        ThemeHelper.resolveTheme(this)
                        R.style.AppTheme_PopupMenuLightStyle
                    }

                    val contextThemeWrapper = ContextThemeWrapper(this, styleResId)
                    popupMenu = PopupMenu(contextThemeWrapper, binding.firstStub, Gravity.TOP or Gravity.END)
                    popupMenu!!.inflate(R.menu.menu_home_screen)

                    popupMenu?.setOnMenuItemClickListener(PopupMenuClickListener(this, 2))

                    popupMenu?.setOnDismissListener(MenuDismissListener(this))

                    // The menu is shown, and marked as showing, only while the activity is still
                    // active; a finishing activity gets no window.
                    if (MathUtils.isActivityActive(this)) {
                        isPopUpShowing = true
                        popupMenu?.show()
                    }

                }

            }

            "OPEN_SEARCH_SCREEN" -> {
                // Both search gestures open the drawer with the keyboard forced up, unless the
                // messenger panel is out.
                if (!isMessengerScreenShifted()) {
                    mIgnoreUpEvent = true
                    allAppsFragment.apply {
                        root.setForceOpenKeyboard(true)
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
                        root.setForceOpenKeyboard(true)
                        animateOutView(this)
                    }
                }

            }
            "OPEN_APP_DRAWER" ->{
                // The release is marked as handled even when the drawer's preference keeps it
                // closed.
                mIgnoreUpEvent = true
                if (preferences.getBoolean3("swipe_right_show")) {
                    animateOutView(allAppsFragment)
                }
            }

            else ->{
                Log.e("Gesture", "handleGesture: else")
            }

        }
    }


     /**
      * An open messenger or extra feature panel gets the app background colour behind the status
      * bar; otherwise 0, which is transparent.
      */
     fun updateStatusBarColor() {
        if (isMessageApp || isExtraFeaturesApp) {
            setStatusBarColor2(getColor(R.color.app_background))
        } else {
            setStatusBarColor2(0)
        }
    }


     /**
      * Light bar appearance is chosen when IntKt.contrastColor of the given value equals
      * ConfigFlags' dark grey; both status and navigation bars follow.
      */
     fun updateSystemBarsTheme(colorResId: Int) {
        val contrastColor = IntKt.contrastColor(colorResId)
        val isLightBackground = contrastColor == ConfigFlags.getDarkGrey()
        val systemBarsController = WindowInsetsControllerCompat(window, binding.root)
        systemBarsController.isAppearanceLightStatusBars = isLightBackground
        systemBarsController.isAppearanceLightNavigationBars = isLightBackground
    }

    lateinit var backupManager: BackupManager

    /**
     * Slides the given fragment up into view.
     */
    fun animateOutView(fragment: AllAppsFragmentBinding) {
        // Opens the drawer: it slides to y 0 in 150 ms, the navigation bar turns translucent, the
        // grid is marked expanded and hidden.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(fragment.root, "y", 0f)
        animator.duration = 150
        animator.interpolator = DecelerateInterpolator()
        animator.start()
        window.navigationBarColor = resources.getColor(R.color.semitransparent_navigation)

        val grid: HomeScreenGrid = binding.stubBinding.root
        grid.setFragmentExpanded(true)

        setGridAlpha(0f)

        fragment.root.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        // HomeRunnable id 2 runs after 150 ms, once the slide has ended, and the swipe hints hide
        // now.
        Handler(Looper.getMainLooper())
            .postDelayed(HomeRunnable(this, 2), 150)
        onFragmentOpened()

        val view: View = fragment.root
        if (view is HomeFragmentView) {
            view.onFragmentShown(false)
        }
    }

    /**
     * Handles two request codes: 50 removes the app named by the stored operation_package, 53 adds
     * a shortcut the user just created; any other code is ignored.
     */
    public override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        super.onActivityResult(i, i2, intent)
        if (i != 50) {
            if (i != 53) {
                return
            }
            if (i2 == RESULT_OK && intent != null) {
                val launcherApps: LauncherApps =
                    applicationContext.getSystemService(LAUNCHER_APPS_SERVICE) as LauncherApps
                // Only the default launcher holds the shortcut-host permission; without it, the
                // result is dropped.
                if (!launcherApps.hasShortcutHostPermission()) {
                    return
                }
                val pinItemRequest: LauncherApps.PinItemRequest? =
                    launcherApps.getPinItemRequest(intent)
                if (pinItemRequest != null && pinItemRequest.shortcutInfo != null) {
                    // accept returns false if the request is no longer valid, and then nothing is
                    // added.
                    if (pinItemRequest.accept()) {
                        val id = pinItemRequest.shortcutInfo?.id!!
                        val label: String = AppLaunchHelper.getShortcutLabel(
                            pinItemRequest.shortcutInfo
                        )
                        // The badged icon is drawn for the screen's density, so it matches the
                        // device's icon resolution.
                        val icon: Drawable? = launcherApps.getShortcutBadgedIconDrawable(
                            pinItemRequest.shortcutInfo!!, resources
                                .displayMetrics.densityDpi
                        )
                        if (mActionOnAddShortcut != null) {

                            mActionOnAddShortcut?.invoke(id, label, icon!!)
                        }
                    }
                }
            }
        } else {
            // On success, the first grid item with the stored package leaves the grid and the app
            // leaves the drawer.
            if (i2 == RESULT_OK) {
                var string = preferences.getStringOrEmpty("operation_package")
                if (string == null) {
                    string = ""
                }

                val grid: HomeScreenGrid = binding.stubBinding.root

                // operationList is walked until the first match; only that one item is removed.
                val iterator = grid.operationList.iterator()

                var next: HomeScreenGridItem? = null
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
                allAppsBinding().root.removeAppByPackage(string)
            }
            // The stored package is cleared for every result code, so a cancelled request leaves
            // nothing behind.
            preferences.putString2("operation_package", "")
        }
    }

    /**
     * Back closes the frontmost panel in this order: drawer (closing its search first if open),
     * messenger, extra feature; with all closed it runs the back-button gesture.
     */
    override fun onBackPressed() {
        if (isAllAppsScreenShifted()) {
            val allAppsFragment = allAppsBinding().root
            if ((allAppsFragment.binding as AllAppsFragmentBinding).searchMenu.isSearchOpen()) {
                (allAppsFragment.binding as AllAppsFragmentBinding).searchMenu.closeSearch()
            } else {
                slideOutFragmentDown(allAppsBinding())
            }
        } else if (isMessengerScreenShifted()) {
            slideOutFragmentLeft(binding.messengerFragment)
        } else if (isExtraFeatureScreenShifted()) {
            slideOutFragmentRight(getExtraFeatureScreenFragment())
        } else {
            handleGesture(GestureType.BACK_BUTTON)
        }
    }

    /**
     * Popups go before super since they are placed for the old size; the flag records the change,
     * and the drawer scrolls to the top, lays itself out again and reloads its apps.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        onBeforeConfigurationChanged()
        super.onConfigurationChanged(newConfig)
        ConfigFlags.setConfigChange(true)

        val allAppsFragment = allAppsBinding().root
        (allAppsFragment.binding as AllAppsFragmentBinding).appsRecycler.scrollToPosition(0)

        allAppsFragment.setupDrawerLayout()
        allAppsFragment.reloadApps()

    }

    /**
     * Order matters: window flags and styling come before super.onCreate, the binding before any
     * view access, the screen size before the panels are placed, and the intent is handled only
     * once all of these are in place.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {

        // No transition animation when the home screen opens; Android 14 and later use the newer
        // API, older ones the deprecated call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, 0, 0)
        } else {
            overridePendingTransition(0, 0)
        }

        // A back callback, enabled at once and owned by no lifecycle, runs HomeMsgEventHandler id
        // 1.
        @Suppress("UNCHECKED_CAST")
        onBackPressedDispatcher.addCallback(null, true, HomeMsgEventHandler(this, 1) as OnBackPressedCallback.() -> Unit)

        setupBeforeCreate()

        ActivityStyler.applyStyle(this)

        // The keyguard flag is set with the other window flags before super.onCreate.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        super.onCreate(savedInstanceState)

        // Bind the layout by hand; a missing child view aborts with its resource name
        val inflate = layoutInflater.inflate(R.layout.activity_home_msg, null, false)
        // Each required child is looked up by id; a missing one throws NullPointerException naming
        // its resource.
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
        // The layout is set only after every required child was found.
        setContentView(binding.root)
        sharedPrefHelper = PreferenceStore(this)
        AppUtils.logEvent(null, "screen_visit_home")

        val drawer = binding.messengerFragment.drawer
        val content = drawer.content

        // Insets are applied to the bottom navigation and the input row through padForInsets modes
        // 2 and 8, to the drawer layout through WindowInsetsPadder and to the drawer root through
        // padRootForInsets mode 7.
        padForInsets(2, content.bottomNavigation)

        padForInsets(8, content.inputContainer)

        ViewCompat.setOnApplyWindowInsetsListener(
            drawer.drawerLayout,
            WindowInsetsPadder(0, 0, 0, -1, 2)
        )

        padRootForInsets(
            7,
            drawer.root
        )
        // A flag left by the permission screen is consumed once: it is cleared and the
        // default-launcher success event is logged.
        if (
            preferences.getBooleanWithDefault("set_default_from_permission_screen", false)){
            preferences.putBoolean3("set_default_from_permission_screen", false)
            AppUtils.logEvent(null, "launcher_default_set_success")
        }


        binding.messengerFragment.root.setPopupMenuBinding(
            HomeScreenPopupMenuBinding.inflate(
                layoutInflater
            )
        )

        // The ad controller starts only for users with ads.
        if (!AppDisplaySettings(this).isAdsFree())
        {
            initAdController(this, FunctionDispatcher(11))
        }
        // The push SDK's start: remote config's enable_miretix goes to its user property and subscription.
        lifecycleScope.launch(block = MireTixInitCoroutine(this, null) as suspend CoroutineScope.() -> Unit)


        // initViews registers receivers and observers; the drawer and both side panels then attach
        // to the activity while it is still being created, before it starts.
        initViews()
        // The panels register their result launchers here, before the activity starts.
        allAppsFragment.root.onActivityAttached(this)
        // The drawer's padding, background and search bar (its settings and search buttons).
        allAppsFragment.root.setupDrawerLayout()
        getExtraFeatureScreenFragment().fragment.onActivityAttached(this)
        binding.messengerFragment.root.onActivityAttached(this)

        // Drawing goes behind the system bars, which is why the insets are padded by hand above.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The screen size is taken here, and all three panels' recorded positions start at rest:
        // drawer at the bottom, side panels off each edge.
        mScreenHeight = getScreenSize(this).y
        mScreenWidth = getScreenSize(this).x
        mAllAppsFragmentY = mScreenHeight
        mMessengerFragmentX=mScreenWidth
        mExtraFeatureFragment=mScreenWidth

        val intent: Intent = getIntent()
        // The intent is handled now that the panel positions are known.
        handleIntent(intent)

        // Tap and long tap on grid items go to HomeMsgEventHandler ids 2 and 4, the home screen
        // action to id 3.
        @Suppress("UNCHECKED_CAST")
        binding.stubBinding.root.setItemClickListener(HomeMsgEventHandler(this, 2) as (HomeScreenGridItem) -> Unit)
        binding.homeScreenGrid.homeScreenAction.setOnClickAction(HomeMsgEventHandler(this, 3))

        @Suppress("UNCHECKED_CAST")
        binding.stubBinding.root.setItemLongClickListener(HomeMsgEventHandler(this, 4) as (HomeScreenGridItem) -> Unit)

        minFloatingY = resources.displayMetrics.heightPixels.toFloat() * 0.2f
        maxFloatingY = resources.displayMetrics.heightPixels.toFloat() * 0.8f

        // The not-default banner shows while this app is not the home app, unless the user has
        // closed it.
        if (ActivityUtils.shouldShowDefaultPrompt(this)) {
            binding
                .homeScreenGrid.notDefaultBanner
                .setVisibility(if (!preferences.getBoolean3("home_notdefault_close_clicked")) View.VISIBLE else View.GONE)
        }

        applicationOpenCount = preferences.getIntWithDefault(0, "APP_COUNTER")

        lifecycleScope.launch(block = SearchFilterCoroutine(this, null) as suspend CoroutineScope.() -> Unit)



        // After a crash screen, the messenger panel opens directly.
        if (getIntent().getBooleanExtra("fromCrashScreen", false)) {
            hideAllAppsPanel(binding.messengerFragment)
        }

        // A conversation id of -1 means none, and then the panel stays closed.
        if (getIntent().getBooleanExtra("openMessengerFragment", false)) {
            val conversationId = getIntent().getLongExtra("conversationId", -1)
            if (conversationId != -1L) {
                getIntent().putExtra("conversationId", conversationId)
                isFromCallEnd = getIntent().getBooleanExtra("isFromCallEnd", false)

                hideAllAppsPanel(binding.messengerFragment)

            }
        }

        // The intent also goes to processIntent with SharedCallbacks id 27.
        processIntent(this, getIntent(), SharedCallbacks(27))
        binding.messengerFragment.drawer.content.extraPanel
            .visibility = View.GONE
        // The header row follows the layout direction of the configuration.
        binding.messengerFragment.drawer.content.headerRow
            .layoutDirection =
            if (resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        updateStatusBarStyle()
        // HomeRunnable id 0 runs after the root's first layout pass.
        binding.root.post(HomeRunnable(this, 0))



    }

    // Injected dependencies


    override fun onDestroy() {
        // The callback is unregistered only if it was registered; the flag clears first, so a
        // second call does nothing.
        if (isNetworkCallbackRegistered) {
            isNetworkCallbackRegistered = false
            val callback = connectivityNetworkCallback
            val manager = connectivityManager

            if (manager != null && callback != null) {
                manager.unregisterNetworkCallback(callback)
                connectivityManager = null
            }
        }
        // Every registration from initViews is released here; unregisterReceiver throws
        // IllegalArgumentException for a receiver never registered, so initViews must have run.
        contentResolver.unregisterContentObserver(contactsJpListener)
        appUpdateManager?.unregisterListener(listener)
        unregisterReceiver(homeButtonReceiver)
        unregisterReceiver(appInstallReceiver)
        speechHelper = null
        // unregister releases the launcher's registration; the field is then cleared.
        homeLauncherWatcher?.unregister()
        homeLauncherWatcher = null
        mQrHintManager = null
        super.onDestroy()
    }

    /**
     * Intents are turned away while any sync runs, since moving panels then could disturb it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (syncingInProcess || MessengerFragment.syncingInContactProcess || SettingsMsgActivity.isSyncInProgress()) {
            showToast(
                this,
                getString(R.string.sync_progress_wait)
            )
            return
        }

        // After a pause, which is the case when the home button brings the launcher back, every
        // open panel closes; otherwise the drawer may run its action through runWithOptionalDelay.
        if (wasJustPaused) {
            if (isAllAppsScreenShifted()) slideOutFragmentDown(allAppsFragment)
            if (isMessengerScreenShifted()) slideOutFragmentLeft(binding.stubOptions)
            if (isExtraFeatureScreenShifted()) slideOutFragmentRight(extraFeatureScreenFragment)
        } else {
            runWithOptionalDelay(false)
        }

        // An intent from a finished call opens the messenger panel, and handlePageSwipeRight then
        // skips its ad.
        isFromCallEnd = intent.getBooleanExtra("isFromCallEnd", false)
        if (isFromCallEnd) {
            var conversationId = intent.getLongExtra("conversationId", -1)
            intent.putExtra("conversationId", conversationId)
            hideAllAppsPanel(binding.stubOptions)
        }
        // The drawer's search menu is shown, then the intent goes through the same steps as the
        // launch intent.
        allAppsFragment.searchMenu.show()
        onPinShortcutIntent(intent)
        isFromOwnApp = intent?.getBooleanExtra("isFromOwnApp", false) ?: false

        handleRedirection(this, intent) {}

        binding.stubOptions.messengerFragment?.handleIntent(intent)
    }

    /**
     * Marks the pause so onNewIntent knows the user left the screen.
     */
    override fun onPause() {
        super.onPause()
        wasJustPaused = true
    }

    /**
     * When the game icon is on, the game's ad loads on the IO dispatcher with an empty close
     * action.
     */
    override fun onRestart() {
        super.onRestart()

        if (AppLaunchHelper.loadPlayzenGame().showAtHomeIcon) {
            val onAdClosed: () -> Unit = {}
            lifecycleScope.launch(Dispatchers.IO) {
                load(this@HomeMsgActivity, onAdClosed)
            }
        }

        val messengerRootFragment = binding.stubOptions.messengerFragment
        // The panel's activity must be set, or the !! throws.
        val displaySettings = AppDisplaySettings(messengerRootFragment.activity!!)
        if (displaySettings.isAdsFree()) {
            messengerRootFragment.toggleZoomAnimation(true)
        }
    }

    /**
     * Runs on every return to the screen: pending flags are settled, panels and touch state reset,
     * and the remote URL configuration is read again.
     */
    override fun onResume() {
        super.onResume()

        // A one-shot flag from the default-launcher prompt: the strip hides and success is logged
        // if the app is now the home app, otherwise the cancel is logged.
        if (preferences.getBooleanWithDefault("perm_dg_pos_clk", false)) {
            preferences.putBoolean3("perm_dg_pos_clk", false)
            if (isDefaultHomeApp()) {
                binding.stubBinding.titleText.visibility = View.GONE
                AppUtils.logAnalyticsEvent(null, "strip_launcher_default_set_success")
            } else {
                AppUtils.logAnalyticsEvent(null, "strip_launcher_default_set_cancel")
            }
        }

        // Does nothing until setupHomeScreen has created the update manager; afterwards each
        // resume can resume an update already running.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            launchAppUpdateFlow(this, appUpdateInfo)
        }

        isHomeScreenVisible = true
        wasJustPaused = false

        updateStatusBarColor()

        val rootFragment = binding.stubLayout
        // The drawer list is resized only after the holder has been laid out and has its size.
        rootFragment.onLayoutReady {
            updateRecyclerViewHeight()
        }

        // Only on the devices isSamsungDevice picks, and after the right swipe has been used, the
        // timed hint is checked.
        if (isSamsungDevice() && preferences.getBoolean3("swipe_right_show")) {
            showSwipeHint()
        }


        lifecycleScope.launch(Dispatchers.IO) {
            initializeZootoSdk(this@HomeMsgActivity)
        }


        // The strip shows while this app is not the home app and the user has not closed it.
        binding.stubBinding.titleText.visibility =
            if (!isDefaultHomeApp() && !preferences.getBoolean3("home_notdefault_close_clicked"))
                View.VISIBLE else View.GONE

        homeViewModel.loadLauncherApps(this)

        // The navigation bar stays translucent if a panel set it; any other colour becomes
        // transparent.
        if (window.navigationBarColor != resources.getColor(R.color.semitransparent_navigation)) {
            window.navigationBarColor = Color.TRANSPARENT
        }

        // Touch state resets on both panels so a gesture cut off by leaving the screen does not
        // carry on.
        binding.stubOptions.messengerFragment.resetTouchState()
        allAppsFragment.root.reset()

        val isVoiceSearchEnabled = preferences.getBooleanWithDefault("gs_voice_search_enabled", true)
        binding.stubBinding.root.setVoiceSearchEnabled(isVoiceSearchEnabled)

        lifecycleScope.launch {
        }

        // The game ad armed by a game tap shows once, and the flag clears either way.
        if (isNeedToShowOpenAd) {
            showGameAppOpenAd(this@HomeMsgActivity) {}
        }
        isNeedToShowOpenAd = false

        // The store consent check runs 200 ms after resume, and only when PlayServicesManager
        // reports its store available and either a matching device or no Play services.
        Handler(Looper.getMainLooper()).postDelayed({
            if ((PlayServicesManager.isHuaweiDevice() || !PlayServicesManager.isGooglePlayServicesAvailable(this@HomeMsgActivity) ) && PlayServicesManager.isHMSStoreAvailable(this@HomeMsgActivity))  {
                connectHmsAndCheckConsent(this)
            }
        }, 200)

        // Blank or unparsable remote JSON falls back to ApiBaseUrlsConfig's defaults; each value
        // then passes through decode before ApiHeaders stores it.
        val config: ApiBaseUrlsConfig = try {
            val json = RemoteDefaults.getRemoteValue("app_base_urls_config")
            if (!isBlankText(json)) {
                val type = object : TypeToken<ApiBaseUrlsConfig>() {}.type
                gson.fromJson(json, type)
            } else ApiBaseUrlsConfig()
        } catch (e: Exception) {
            e.printStackTrace()
            ApiBaseUrlsConfig()
        }
        ApiHeaders.setWeatherBaseUrl(decode(config.weatherBaseUrl))
        ApiHeaders.setWeatherApiKey(decode(config.weatherApiKey))
        ApiHeaders.setNewsBaseUrl(decode(config.newsBaseUrl))

    }

    /**
     * The grid becomes opaque again unless the extra feature panel is out, and the home screen is
     * marked hidden.
     */
    override fun onStop() {
        super.onStop()
        if (!isExtraFeatureScreenShifted()) {
            setGridAlpha(1f)
        }
        isHomeScreenVisible = false
        wasJustPaused = false
    }

    // Drags icons on the home grid and moves or snaps the neighbouring screens with the finger.
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // The whole gesture system of the home screen: ACTION_DOWN records positions, ACTION_MOVE
        // drags a panel or an icon, and ACTION_UP decides where panels come to rest. It always
        // consumes the event.
        if (ev == null) return false

        // A cancel always stamps mLastUpEvent; an up stamps it only while an icon is long-pressed.
        if (mLongPressedIcon != null && ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            mLastUpEvent = System.currentTimeMillis()
        }

        try {
            // Exceptions from the detector are swallowed so the touch handling below still runs.
            gestureDetector.value.onTouchEvent(ev)
        } catch (_: Exception) {
        }

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mTouchDownX = ev.x.toInt()
                mTouchDownY = ev.y.toInt()
                // The drawer's start only updates once its swipe preference is set; both side
                // panels' x always do.
                if (preferences.getBoolean3("swipe_right_show")) {
                    mAllAppsFragmentY = allAppsFragment.root.y.toInt()
                }
                mMessengerFragmentX = binding.stubOptions.view.x.toInt()
                mExtraFeatureFragment = getExtraFeatureScreenFragment().fragment.x.toInt()
                mIgnoreUpEvent = false
            }

            MotionEvent.ACTION_MOVE -> {
                var hasTriggered = false

                // A move with no recorded start takes its own point as start, so it cannot
                // trigger.
                if (mTouchDownX == -1 || mTouchDownY == -1) {
                    mTouchDownX = ev.x.toInt()
                    mTouchDownY = ev.y.toInt()
                } else {
                    // A move triggers once the finger has travelled past the threshold on either
                    // axis.
                    hasTriggered =
                        (abs(mTouchDownX - ev.x) > mMoveGestureThreshold.value.toInt() || abs(mTouchDownY - ev.y) > mMoveGestureThreshold.value.toInt())
                }


                // Moving a long-pressed icon past the threshold closes its popup, lifts the icon
                // off the grid, blocks panel moves for the rest of the touch and puts the drawer
                // away.
                if (AppLaunchHelper.isRestrictedPopupPackage(
                        this, mLongPressedIcon?.packageName ?: ""
                    ) && mLongPressedIcon != null && hasTriggered || mOpenPopupMenu != null && mLongPressedIcon != null && hasTriggered
                ) {
                    mOpenPopupMenu?.dismiss()
                    mOpenPopupMenu = null
                    binding.stubBinding.grid.removeItem(mLongPressedIcon!!)
                    mIgnoreMoveEvents = true
                    slideOutFragmentDown(allAppsFragment)
                }

                // The lifted icon follows the finger.
                if (mLongPressedIcon != null && hasTriggered) {//drag
                    //adjust icon drag position
                    binding.stubBinding.grid.moveDragIcon(ev.x.toInt(), ev.y.toInt())
                }

                // Progress is the travel over 60% of the screen side, kept within -1 to 1.
                // Example: width 1080 and 324 px left gives 324 / 648 = 0.5.
                if (hasTriggered && !mIgnoreMoveEvents) {
                    val factorY = mTouchDownY - ev.y
                    val factorX = mTouchDownX - ev.x
                    val animationProgressY = clamp(factorY / (mScreenHeight * 0.6).toFloat(), -1f, 1f)
                    val animationProgressX = clamp(factorX / (mScreenWidth * 0.6).toFloat(), -1f, 1f)

                    // The larger travel picks the axis, and the drag locks to it until the touch
                    // ends.
                    if (abs(factorY) > abs(factorX) && !mIgnoreYMoveEvents) {

                        // The drawer follows a vertical drag only while both side panels are
                        // closed and no icon is lifted.
                        if (!isMessengerScreenShifted() && !isExtraFeatureScreenShifted()) {
                            mIgnoreXMoveEvents = true

                            if (mLongPressedIcon == null && preferences.getBoolean3("swipe_right_show")) {
                                // The drawer sits at its start minus the travel, kept at 0 or
                                // above, then passed through clampToRange with the screen height.
                                // Example: start 2000, 500 px up gives 1500.
                                val newY = mAllAppsFragmentY - factorY
                                allAppsFragment.root.y = (if (0f < newY) newY else 0f)
                                    .clampToRange(mScreenHeight)
                            }
                        }

                        if (allAppsFragment.root.y.toInt() != mScreenHeight && preferences.getBoolean3(
                                "swipe_right_show"
                            )
                        ) {
                            // While the drawer is up, the grid fades with it: an upward drag gives
                            // 1 minus the progress, a downward one the progress itself. Example:
                            // 500 px up on a 2000 px screen gives 1 - 0.417 = 0.583.
                            val alpha = if (factorY > 0) 1 - animationProgressY else {
                                abs(animationProgressY)
                            }

                            binding.stubBinding.grid.alpha =
                                alpha
                            mQrHintManager?.setAlpha(alpha)
                        }

                    } else if (abs(factorX) > abs(factorY) && !mIgnoreXMoveEvents) {
                        // A horizontal drag sets the vertical lock and clears any earlier ignore
                        // of the release, so the release can still snap a panel.
                        mIgnoreYMoveEvents = true
                        mIgnoreUpEvent = false
                        // The grid decides whether it scrolls itself or, through HomeScrollAction,
                        // drags a side panel; it is told whether each side panel is fully closed.
                        binding.stubBinding.grid.scrollHome(
                            factorX,
                            binding.stubOptions.view.x.toInt() == -mScreenWidth,
                            getExtraFeatureScreenFragment().fragment.x.toInt() == mScreenWidth,
                            HomeScrollAction(
                                this,
                                factorX,
                                animationProgressX
                            )
                        )
                    }
                }

                mLastTouchCoords = Pair(ev.x, ev.y)
            }

            // Resets all touch state, ends any icon drag, then snaps the panels unless an action
            // already handled the release.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Positive moveX means the finger moved right.
                val moveX = ev.x.toInt() - mTouchDownX
                mTouchDownX = -1
                mTouchDownY = -1

                mIgnoreMoveEvents = false
                mLongPressedIcon = null
                mLastTouchCoords = Pair(-1.0f, -1.0f)
                resetTouchState()

                binding.stubBinding.grid.endDrag()
                // Without an earlier action, a horizontal gesture, or one made while both side
                // panels are out, settles the side panels; otherwise the drawer settles.
                if (!mIgnoreUpEvent) {
                    if (mIgnoreYMoveEvents || (isMessengerScreenShifted() && isExtraFeatureScreenShifted())) {
                        if (moveX > 0) {
                            if (isExtraFeatureScreenShifted()) {
                                // The half-screen mark decides. Example: width 1080; the extra
                                // feature panel at x 600 closes, at x 400 it opens fully, if its
                                // swipe preference is set.
                                if (getExtraFeatureScreenFragment().fragment.x > (mScreenWidth * 0.5f)) {
                                    slideOutFragmentRight(getExtraFeatureScreenFragment())
                                } else if (preferences.getBoolean3(
                                        "swipe_right_show"
                                    )
                                ) {
                                    animateOutExtraFeatures(getExtraFeatureScreenFragment())
                                }
                            } else {
                                // Moving right, a messenger panel past -540 on a 1080 px screen
                                // opens, one still further left closes.
                                if (binding.stubOptions.view.x > -(mScreenWidth * 0.5f)) {
                                    hideAllAppsPanel(binding.stubOptions)
                                } else {
                                    slideOutFragmentLeft(binding.stubOptions)
                                }
                            }

                        } else { // gesture on the left direction
                            // Moving left, the messenger panel closes when it is left of the
                            // middle and opens otherwise; with it closed, the extra feature panel
                            // opens left of the middle.
                            if (isMessengerScreenShifted()) {
                                if (binding.stubOptions.view.x < -(mScreenWidth * 0.5f)) {
                                    slideOutFragmentLeft(binding.stubOptions)
                                } else {
                                    hideAllAppsPanel(binding.stubOptions)
                                }
                            } else if (preferences.getBoolean3(
                                    "swipe_right_show"
                                )
                            ) {
                                if (getExtraFeatureScreenFragment().fragment.x < (mScreenWidth * 0.5f)) {
                                    animateOutExtraFeatures(getExtraFeatureScreenFragment())
                                } else {
                                    slideOutFragmentRight(getExtraFeatureScreenFragment())
                                }
                            }
                        }

                    } else {
                        // The drawer opens fully when above the middle of the screen, and closes
                        // if it is out but below.
                        if (allAppsFragment.root.y < (mScreenHeight * 0.5f)) {
                            if (preferences.getBoolean3(
                                    "swipe_right_show"
                                )
                            ) {
                                animateOutView(allAppsFragment)
                            }

                        } else {
                            if (isAllAppsScreenShifted()) {
                                slideOutFragmentDown(allAppsFragment)
                            }
                        }
                    }

                    // The grid returns to rest unless a vertical drag held the horizontal axis.
                    if (!mIgnoreXMoveEvents) {
                        binding.stubBinding.grid.settle()
                    }

                }


                // The axis locks clear only at the end, after the decisions above have used them.
                mIgnoreXMoveEvents = false
                mIgnoreYMoveEvents = false
            }
        }

        return true
    }

    /**
     * Holds the helpers other classes call with an activity, plus state shared across instances.
     */
    companion object {

        const val DEFAULT_SENTINEL = 0

        /** MultiTargetHandler's kind for the grid item menu's host. */
        const val HOME_MENU_HOST = 24

        /** Home's two stores of its own items (loadGridItems' replaceAll, HomeGridUpdater) take turns, so neither stores a second copy. */
        private val gridWrites = Mutex()

        /** When the last fling was handled; HomeGestureListener drops flings within 500 ms of it. */
        @JvmStatic
        var lastFlingTime = 0L

        /**
         * When the last release with a long-pressed icon, or any cancel, happened; getLastUpEvent
         * returns it.
         */
        private var mLastUpEvent = 0L

		/**
		 * An archive counter set and read through setArchiveUpdate and getArchiveUpdate.
		 */
		private var archiveUpdate = 0

        private const val ANIMATION_DURATION = 150L

        private const val APP_DRAWER_CLOSE_DELAY = 300L

        /**
         * The messenger panel opens unless the drawer is out.
         */
        @JvmStatic
        fun HomeMsgActivity.refreshHomeBinding() {
            if (!isAllAppsScreenShifted()) hideAllAppsPanel(binding.stubOptions)
        }

        /**
         * The panel's init step runs again on the background scope.
         */
        @JvmStatic
        fun HomeMsgActivity.reloadMessengerFragment() {
            val oldfragment = binding.stubOptions.messengerFragment
            @Suppress("UNCHECKED_CAST")
            AppScopes.getBackgroundScope().launch(block = FragmentInitSuspend(oldfragment, null) as suspend CoroutineScope.() -> Unit)
        }

        // Full grid alpha only while all three screens are away from their origin
        fun HomeMsgActivity.updateFragmentOffset() {
            // Example: drawer at 0 (open) hides the grid; all three away from 0 shows it.
            if (allAppsFragment.root.y != 0f && binding.stubOptions.root.x != 0f && extraFeatureScreenFragment.root.x != 0f) {
                setGridAlpha(1.0F)
            } else {
                setGridAlpha(0.0F)
            }
        }

        /**
         * The result comes back through internetSettingsLauncher, and onNetworkStateResult then
         * checks the connection.
         */
        @JvmStatic
        fun HomeMsgActivity.openWifiSettings() {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            internetSettingsLauncher.launch(intent)
        }

        @JvmStatic
        fun HomeMsgActivity.setMessengerDefaultDialog(b: Boolean) {
            binding.stubOptions.messengerFragment.onDefaultDialogListener?.onNotificationPermissionResult(b)
        }

        /**
         * Only the first showing passes true to setLoading; isFirst is false from then on.
         */
        fun HomeMsgActivity.markFirstPageShown(binding: ViewBinding) {
            (binding.root as? BaseHomeLayout)?.setLoading(isFirst)
            isFirst = false
        }

        @JvmStatic
        fun HomeMsgActivity.showNotDefaultStrip() {
            AppUtils.logAnalyticsEvent(null, "launcher_home_notdefault_strip_show")
            binding.stubBinding.titleText.apply { visibility = View.VISIBLE }
        }

        /**
         * A ViewStub inflates once and leaves its parent, so a second call would throw; the lazy
         * extra feature property keeps it to one.
         */
        @JvmStatic
        fun HomeMsgActivity.inflateExtraFeatureScreen(): ExtraFeatureBinding {
            if (!this::binding.isInitialized) {
                throw IllegalStateException("Cannot access extraFeatureScreenFragment before binding is initialized")
            }
            val scr = ExtraFeatureBinding.bind(binding.secondStub.inflate())
            return scr
        }

        /**
         * Called when the messenger panel is swiped in. It records that the right swipe has been
         * used, then picks whether an ad is shown before the panel settles.
         */
        fun HomeMsgActivity.handlePageSwipeRight(binding: ViewBinding) {
            this.hideSwipeHints()
            postDecorViewUpdate()
            mQrHintManager?.hideHint()
            preferences.putBoolean3("swipe_right_show", true)

            // From a finished call, the panel shows without an ad, once.
            if (isFromCallEnd) {
                (binding.root as? BaseHomeLayout)?.setLoading(isFirst)
                isFirst = false
                isFromCallEnd = false
            } else if (mMessengerFragmentX + mScreenWidth == 0) {
                // The panel was fully closed at touch down (mMessengerFragmentX + mScreenWidth ==
                // 0, as -1080 + 1080): from this app itself no ad, otherwise an ad and then
                // HomeInvokeAction.
                if (isFromOwnApp) {
                    (binding.root as? BaseHomeLayout)?.setLoading(isFirst)
                    isFirst = false
                    isFromOwnApp = false
                } else {
                    // A panel that was part way in, and is not at x 0 now, gets an ad and then
                    // TaskDispatcher id 6.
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

        /**
         * The close is stored, so the strip and banner stay hidden on later launches.
         */
        fun HomeMsgActivity.hideNotDefaultStrip() {
            AppUtils.logAnalyticsEvent(null, "launcher_home_notdefault_strip_close")
            binding.stubBinding.titleText.apply { visibility = View.GONE }
            preferences.putBoolean3("home_notdefault_close_clicked", true)
        }

        /**
         * The popup's x is the item's left edge on the grid.
         */
        @JvmStatic
        fun HomeMsgActivity.onGridItemClicked(gridItem: HomeScreenGridItem) {
            val itemRect = binding.stubBinding.root.getItemBounds(gridItem)
            moveToGridItem(itemRect.left.toFloat(), gridItem)
        }

        // Reports false as soon as one requested permission was denied
        @JvmStatic
        fun HomeMsgActivity.onDefaultPermissionsResult(it: Map<String, @JvmSuppressWildcards Boolean>) {
            // An empty result counts as granted; only one denied entry reports false.
            if (it.isNotEmpty()) {
                for (entry in it.entries) {
                    if (!entry.value) {
                        binding.stubOptions.messengerFragment.onDefaultDialogListener?.onCallPermissionResult(
                            false
                        )
                        return
                    }
                }
            }
            binding.stubOptions.messengerFragment.onDefaultDialogListener?.onCallPermissionResult(true)
        }

        /**
         * Starts the home screen's content and services once the view is ready: panels in place,
         * grid items and apps, dialogs, ads, token request, update manager and network callback.
         */
        @JvmStatic
        fun setupHomeScreen(activity: HomeMsgActivity) {
            with(activity) {
                // Places the panels off screen and builds the messenger's menu (handleEvents' CloseEvent).
                org.greenrobot.eventbus.EventBus.getDefault().post(CloseEvent())
                // The grid's own items (HomeLaunchBlock), then the installed apps on grid and dock.
                HomeActionFunction(this, 7).invoke()
                observeAppLaunchers()
                showSwipeHint()
                // The default-launcher dialog shows every time this runs while the app is not the
                // home app.
                if (!isDefaultHomeApp()) {
                    AppUtils.logAnalyticsEvent(null, "launcher_home_dlg_show")
                    val dialog =
                        HomeDefaultDialog(
                            this,
                            HomeActionFunction(this, 13),
                            HomeActionFunction(this, 14),
                            HomeActionFunction(this, 15)
                        )
                    dialog.show()
                }

                binding.stubBinding.titleText.setOnClickListener(HomeClickListener(this, 1))

                binding.stubBinding.searchMenu.setOnClickListener(HomeClickListener(this, 2))

                // Token requests are observed through HomeResultCallback id 6.
                apiViewmodel.createTokenApiState.observe(this, FunctionObserver(HomeResultCallback<Any?>(this, 6)))

                // The token request needs a validated internet connection and no stored api_token;
                // the stored country and cached push token go into the request.
                val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                var networkCapabilities: NetworkCapabilities?

                if (activeNetwork != null) {
                    networkCapabilities = cm.getNetworkCapabilities(activeNetwork)

                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        val token = preferences.getStringOrEmpty("api_token")
                        // A null token skips the request, as does a non-empty one.
                        if (token != null && token.isEmpty()) {
                            fun getApiStringValue(key: String, defaultValue: String = ""): String {
                                return preferences.getString2(key, defaultValue) ?: defaultValue
                            }

                            val countryName = getApiStringValue("localizationCountryName", "")
                            val cachedToken = getApiStringValue("fcm_token")
                            val data = createAdRequestMap(
                                this,
                                countryName,
                                resources.getString(R.string.api_app_name_message),
                                cachedToken,
                                2
                            )
                            executeApiRequest(this, {
                                Constants.updateServer(apiViewmodel, data)
                            }, {
                                ApiViewmodel.postCreateTokenApiState(apiViewmodel, it)
                            })
                        }
                    }
                }

                // The first home session uses its own remote switch for the interstitial preload;
                // later sessions use the general one.
                val homeSwipeCount = preferences.getIntWithDefault(1, "homeSessionCount")

                if (homeSwipeCount == 1) {
                    if (RemoteConfigHelper.getBooleanConfig("enable_home_first_swipe_interstitial")) {
                        loadInterstitialExcludingCache(this,
                            AppUtils.getActivityScreenName(this),
                            "home",
                            true,
                            ActionInvoker(27))
                    }
                } else {
                    if (RemoteConfigHelper.getBooleanConfig("enable_home_swipe_interstitial")) {
                        loadInterstitialExcludingCache(this,
                            AppUtils.getActivityScreenName(this),
                            "home",
                            true,
                            ActionInvoker(27))
                    }
                }

                // The list native ad loads only with SMS access, since without it the list does
                // not fill.
                if ((permissionChecker as ContextPermissionChecker).isDefaultSmsApp() || (permissionChecker as ContextPermissionChecker).hasReadSmsPermission()) {
                    if (ActivityUtils.getHomeListNativeAdConfig().enabled() &&
                        ActivityUtils.getHomeListNativeAdConfig().adType().contains("native")
                    ) {
                        loadNativeAdWithBackups(this, AppUtils.getActivityScreenName(this),
                            "inl", true,
                            false,
                            HomeResultCallback<Any?>(this, 9),
                            16)
                    }
                }

                // The web search native ad loads whenever its config is on and of native type.
                if (ActivityUtils.getWebSearchListNativeAdConfig().enabled() &&
                    ActivityUtils.getWebSearchListNativeAdConfig().adType().contains("native")
                ) {
                    loadNativeAdWithBackups(this, "web_search",
                        "inl_web", true,
                        false, NativeAdCallback(12), 16)
                }

                // The ad_type_controller entry for home gives the ad type and its switch.
                val homeAdTypeController = AppUtils.parseNativeBannerAdConfig(
                    RemoteDefaults.getRemoteValue("ad_type_controller"), "home", "home"
                )

                val homeAdTypeValue = homeAdTypeController.enabled()
                val homeAdType = homeAdTypeController.adType()

                // The home native ad needs a validated internet connection and a user with ads.
                val cm23 = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork23 = cm23.activeNetwork
                var networkCapabilities23: NetworkCapabilities?

                if (activeNetwork23 != null) {
                    networkCapabilities23 = cm23.getNetworkCapabilities(activeNetwork23)
                    if ((networkCapabilities23 != null && networkCapabilities23.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET
                        ) &&
                                networkCapabilities23.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                    ) {
                        if (!AppDisplaySettings(this).isAdsFree()) {
                            if (homeAdTypeValue && homeAdType.contains("native")) {
                                loadNativeAdWithBackups(this, AppUtils.getActivityScreenName(this),
                                    "home", true,
                                    false,
                                    NativeAdCallback(12), 48
                                )
                            }
                        }
                    }
                }

                // The exit dialog takes its star icons, text size and font setting from the
                // preferences.
                ExitDialogPrefs(this).apply {
                    setSelectedStarIcon()
                    setUnselectedStarIcon()
                    setExitTextSize(preferences.getIntWithDefault(1, "textSize"))
                    isSystemFont = preferences.getBooleanWithDefault("systemFont", false)
                }

                // Initialize the App Update manager
                appUpdateManager = AppUpdateManagerFactory.create(this)

                // The listener registered here is unregistered in onDestroy.
                appUpdateManager?.registerListener(listener)

                // A second check runs after 2 s, except on devices whose manufacturer or brand
                // matches the name excluded here; the check just below runs at once, so most
                // devices check twice.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(2000)
                    if (!Build.MANUFACTURER.equals(
                            "Xiaomi",
                            ignoreCase = true
                        ) && !Build.BRAND.equals("Xiaomi", ignoreCase = true)
                    ) {
                        checkForAppUpdate()
                    }
                }
                //observes
                homeViewModel.stateLiveData.observe(this, FunctionObserver(HomeResultCallback<Any?>(this, 8)))

                // The first, immediate check.
                checkForAppUpdate()

                // The details screen's native ad preloads when its entry is on and of native type.
                val detailsAdType = AppUtils.parseNativeBannerAdConfig(
                    RemoteDefaults.getRemoteValue("ad_type_controller"), "details", "details"
                )
                val detailIsNativeEnabled = detailsAdType.enabled()
                val detailAdType = detailsAdType.adType()

                if (detailIsNativeEnabled && detailAdType.contains("native")) {
                    loadNativeAdWithBackups(
                        this,
                        AppUtils.getActivityScreenName(this),
                        "details",
                        true,
                        false,
                        null,
                        80
                    )
                }

                // The default network callback is registered once; its manager and callback are
                // kept for onDestroy.
                if (!isNetworkCallbackRegistered) {
                    // Initialize ConnectivityManager
                    val service = getSystemService(Context.CONNECTIVITY_SERVICE)

                    (service as? ConnectivityManager)?.let { manager ->
                        connectivityManager = manager

                        // Create the network callback
                        if (connectivityNetworkCallback == null) {
                            connectivityNetworkCallback = NetworkStateCallback()
                        }

                        // Register callback
                        connectivityNetworkCallback?.let { callback ->
                            manager.registerDefaultNetworkCallback(callback)
                            isNetworkCallbackRegistered = true

                        }
                    }
                }
            }
        }

        @JvmStatic
        fun resumeAppUpdate(activity: HomeMsgActivity) {

            if (activity.appUpdateManager == null) {
                return
            }

            activity.appUpdateManager?.appUpdateInfo
        }

        /**
         * 1 is AppUpdateType.IMMEDIATE and 0 FLEXIBLE in Play Core; the remote switch forces
         * immediate. 2 is UpdateAvailability.UPDATE_AVAILABLE.
         */
        @JvmStatic
        fun startImmediateUpdate(activity: HomeMsgActivity, appUpdateInfo: AppUpdateInfo) {
            val updateType =
                if (RemoteConfigHelper.getBooleanConfig("enable_immediate_update_forcefully")) 1 else 0

            // Check if update is available
            if (appUpdateInfo.updateAvailability() == 2) {

                // Check if we can start the update
                val updateOptions = AppUpdateOptions.newBuilder(updateType).build()

                // The flow starts only if the info allows this update type and the manager exists.
                if (appUpdateInfo.isUpdateTypeAllowed(updateOptions) && activity.appUpdateManager != null) {
                    val updateResultStarter = activity.updateResultStarter
                    val immediateOptions = AppUpdateOptions.newBuilder(updateType).build()

                    // The manager starts no new flow while one is already in progress; otherwise it
                    // clears the pending intents and hands the update intent, with no fill-in intent
                    // and zero flag mask and values, to updateResultStarter (UpdateIntentStarter),
                    // which launches it through the activity's updateLauncher.
                    activity.appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo, updateResultStarter, immediateOptions, activity.updateRequestCode
                    )
                }
            }
        }

        /**
         * Logs only: a denial, if any, logs the don't-allow event, otherwise the allow event;
         * nothing else happens.
         */
        @JvmStatic
        fun handleManageCallPermission(
            activity: HomeMsgActivity,
            granted: Map<String, Boolean>,
        ) {
            if (granted.containsValue(false)) {
                if (activity.binding.stubOptions.fragment.onDefaultDialogListener != null) {
                    AppUtils.logAnalyticsEvent(null, "home_dont_allow_manage_call")
                }
                return
            }

            if (activity.binding.stubOptions.fragment.onDefaultDialogListener != null) {
                AppUtils.logAnalyticsEvent(null, "home_allow_manage_call")
            }
        }

        @JvmStatic
        fun refreshContent(activity: HomeMsgActivity) {
            activity.binding.stubOptions.fragment.refreshContent()
        }

		@JvmStatic
		fun setArchiveUpdate(n : Int) {
			archiveUpdate = n
		}

		/**
		 * Places the messenger off the left edge, the extra feature panel off the right edge and
		 * the drawer below the screen, without animation, all visible and attached to the
		 * activity.
		 */
		@JvmStatic
		fun resetFragmentPositions(activity : HomeMsgActivity) {
			val messengerFragment = activity.binding.stubOptions.root as BaseHomeLayout
			val extraFeatureFragment = activity.getExtraFeatureScreenFragment().root as BaseHomeLayout
			val allAppsFragment = activity.allAppsFragment.root as BaseHomeLayout
			val fragments : Array<BaseHomeLayout> = arrayOf(messengerFragment, extraFeatureFragment, allAppsFragment)
			// The messenger and extra feature types are checked first; any other layout, here the
			// drawer, goes below the screen.
			for (fragment : BaseHomeLayout in fragments) {
				fragment.setActivity(activity)
				if (fragment is MessengerFragment) {
					fragment.setX((activity.mScreenWidth * -1).toFloat())
					fragment.setY(0.0f)
				} else if (fragment is ExtraFeatureFragment) {
					fragment.setX(activity.mScreenWidth.toFloat())
					fragment.setY(0.0f)
				} else {
					fragment.setY(activity.mScreenHeight.toFloat())
				}
				fragment.setVisibility(View.VISIBLE)
			}
		}

		/**
		 * Registers the role launcher once; this must happen before the activity is STARTED, which
		 * is why initViews calls it from onCreate.
		 */
		@JvmStatic
		fun initHomeLauncherWatcher(activity : HomeMsgActivity) {
			if (activity.homeLauncherWatcher == null) {
				// The role result goes to HomeResultCallback id 11.
				activity.homeLauncherWatcher = activity.registerForActivityResult(
					ActivityResultContracts.StartActivityForResult(),
					HomeResultCallback(activity, 11)
				)
			}
		}

		@JvmStatic
		fun initSpeechHelper(activity : HomeMsgActivity) {
			if (activity.speechHelper == null) {
				activity.speechHelper = SpeechRecognizerHelper(activity)
			}
		}

		/**
		 * The listener must be the MessengerFragment, or the cast throws ClassCastException.
		 */
		@JvmStatic
		fun dispatchContactPermissionResult(activity : HomeMsgActivity, granted : Boolean) {
			val fragment = activity.binding.stubOptions.root
			val listener = fragment.onDefaultDialogListener
			if (listener != null) {
				(listener as MessengerFragment).onContactPermissionResult(granted)
			}
		}

		/**
		 * After the Wi-Fi settings screen returns, the list is refilled if a validated connection
		 * exists; otherwise the not-default strip shows.
		 */
		@JvmStatic
		fun onNetworkStateResult(activity : HomeMsgActivity, it : ActivityResult) {
			val connectivityManager = activity.getSystemService(
				"connectivity"
			) as ConnectivityManager
			val activeNetwork = connectivityManager.activeNetwork
			var isConnected = false
			if (activeNetwork != null) {
				val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
				if (networkCapabilities != null) {
					isConnected = (networkCapabilities.hasCapability(
						NetworkCapabilities.NET_CAPABILITY_INTERNET)
							&& networkCapabilities.hasCapability(
						NetworkCapabilities.NET_CAPABILITY_VALIDATED))
				}
			}
			if (isConnected) {
				val conversationNewAdapter : ConversationListAdapter? = activity.conversationNewAdapter
				if (conversationNewAdapter != null) {
					conversationNewAdapter.conversationList?.clear()
				}
				val arrayList = ArrayList<Conversation>()
				for (conversation : Conversation in activity.conversationList) {
					// Only conversations of the current view (archived or not) that are not
					// blocked go back into the adapter.
					if (conversation.archived == activity.isArchiveMenu) {
						if (!conversation.blocked) {
							arrayList.add(conversation)
						}
					}
				}
				val conversationNewAdapter2 : ConversationListAdapter? = activity.conversationNewAdapter
				if (conversationNewAdapter2 != null) {
					conversationNewAdapter2.conversationList?.addAll(arrayList)
				}
				// The redraw runs as a coroutine on the lifecycle scope.
				activity.lifecycleScope.launch {
					activity.conversationNewAdapter?.notifyDataSetChanged()
				}
				activity.isFirstTimeCall = false
			} else {
				activity.showNotDefaultStrip()
			}
		}

		@JvmStatic
		fun applySystemBarsTheme(activity : HomeMsgActivity) {
			activity.updateSystemBarsTheme(ThemeHelper.getSystemBarsTheme(activity))
		}

		/**
		 * The listener is cast to MessengerFragment to mark the thread read.
		 */
		@JvmStatic
		fun onMarkReadResult(activity : HomeMsgActivity, it : ActivityResult) {
			val fragment = activity.binding.stubOptions.root
			val listener = fragment.onDefaultDialogListener
			if (listener != null) {
				(listener as MessengerFragment).markThreadRead()
			}
		}

		@JvmStatic
		fun getConversationAdapter(activity : HomeMsgActivity) : ConversationListAdapter? {
			return activity.conversationNewAdapter
		}

		@JvmStatic
		fun clearOpenPopupMenu(activity : HomeMsgActivity) {
			activity.mOpenPopupMenu = null
		}

		/**
		 * Puts the drawer down at once without animation, scrolls it to the top and clears its
		 * touch start.
		 */
		@JvmStatic
		fun resetAllAppsPosition(activity : HomeMsgActivity) {
			activity.allAppsFragment.root.y = activity.mScreenHeight.toFloat()
			activity.allAppsFragment.appsRecycler.scrollToPosition(0)
			activity.allAppsFragment.root.touchDownY = -1
			activity.binding.stubBinding.root.javaClass
			activity.updateSystemBarsTheme(0)
		}

		/**
		 * An OK result also starts the SMS repository on the IO dispatcher.
		 */
		@JvmStatic
		fun onDefaultRoleResult(activity : HomeMsgActivity, result : ActivityResult) {
			// Any code but RESULT_OK, including cancel, reports false to the
			// messenger screen.
			if (result.resultCode == Activity.RESULT_OK) {
				activity.lifecycleScope.launch(Dispatchers.IO) {
					SyncRepository.start(activity.syncRepository)
				}
				val fragment = activity.binding.stubOptions.root
				val listener = fragment.onDefaultDialogListener
				if (listener != null) {
					(listener as MessengerFragment).onDefaultStateChanged(true)
				}
			}
			else {
				val fragment2 = activity.binding.stubOptions.root
				val listener2 = fragment2.onDefaultDialogListener
				if (listener2 != null) {
					(listener2 as MessengerFragment).onDefaultStateChanged(false)
				}
			}
		}

		/**
		 * Binds the hint to the frame, shows it and stores the next count. Example: count 2 stores
		 * 3, so repeatCount later stops the hint.
		 */
		@JvmStatic
		fun updateHintCounter(activity : HomeMsgActivity, n : Int) {
			if (activity.mQrHintManager != null) {
				activity.mQrHintManager!!.bind(activity.binding.stubFrame)
			}
			if (activity.mQrHintManager != null) {
				activity.mQrHintManager!!.showHint()
			}
			activity.preferences.putInt2(n + 1, "hint_show_counter")
		}

		@JvmStatic
		fun showQrHint(activity : HomeMsgActivity) {
			if (activity.mQrHintManager != null) {
				activity.mQrHintManager!!.showHint()
			}
		}

		/**
		 * Package broadcasts carry a package: URI, so the filter needs the package data scheme or
		 * none of the four actions would match.
		 */
		@JvmStatic
		fun registerPackageReceiver(activity : HomeMsgActivity) {
			val intentFilter = IntentFilter()
			intentFilter.addAction("android.intent.action.PACKAGE_ADDED")
			intentFilter.addAction("android.intent.action.PACKAGE_REMOVED")
			intentFilter.addAction("android.intent.action.PACKAGE_REPLACED")
			intentFilter.addAction("android.intent.action.PACKAGE_CHANGED")
			intentFilter.addDataScheme("package")
			ReceiverCompat.registerReceiver(activity, activity.appInstallReceiver, intentFilter, 4)
		}

		@JvmStatic
		fun inflateAllAppsBinding(activity : HomeMsgActivity) : AllAppsFragmentBinding {
			if (!activity::binding.isInitialized)
				throw IllegalStateException(
					"Cannot access allAppsFragment before binding is initialized"
				)
			// Inflates the drawer's stub; like the extra feature stub, it inflates once.
			return AllAppsFragmentBinding.bind(activity.binding.firstStub.inflate())
		}

		@JvmStatic
		fun onPermissionResultApi31(activity : HomeMsgActivity, result : ActivityResult) {
			// Only Android 12 and later with an OK result report true.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && result.resultCode == Activity.RESULT_OK) {
				val fragment = activity.binding.stubOptions.root
				val listener = fragment.onDefaultDialogListener
				if (listener != null) {
					(listener as MessengerFragment).updateSendDelay(true)
				}
			} else {
				val fragment2 = activity.binding.stubOptions.root
				val listener2 = fragment2.onDefaultDialogListener
				if (listener2 != null) {
					(listener2 as MessengerFragment).updateSendDelay(false)
				}
			}
		}

		@JvmStatic
		fun refreshStubContent(activity : HomeMsgActivity) {
			activity.binding.stubBinding.root.refresh()
		}

		/**
		 * 1 means true; every other value false.
		 */
		@JvmStatic
		fun setFirstTimeCall(activity : HomeMsgActivity, n : Int) {
			activity.isFirstTimeCall = n == 1
		}

		@JvmStatic
		fun registerHomeButtonReceiver(activity : HomeMsgActivity) {
			activity.homeButtonReceiver = HomeButtonReceiver(activity)
			// CLOSE_SYSTEM_DIALOGS is broadcast, among other times, when the home button is
			// pressed, which is how the receiver hears it.
			val intentFilter = IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS")
			ReceiverCompat.registerReceiver(activity, activity.homeButtonReceiver, intentFilter, 4)
		}

		// Moves the messenger screen while the extra feature screen is closed, otherwise the extra feature screen.
		@JvmStatic
		fun onDrawerDrag(activity : HomeMsgActivity, deltaX : Float, deltaY : Float) {
			// Nothing moves while the drawer is out.
			if (!activity.isAllAppsScreenShifted()) {
				if ((deltaX < 0.0f) || activity.isMessengerScreenShifted()) {
					// The messenger panel moves only while the extra feature panel is fully
					// closed. Example: width 1080, recorded x -1080, delta -300 gives -780, kept
					// within -1080 and 0.
					if (activity.getExtraFeatureScreenFragment().root.x.toInt() == activity.mScreenWidth) {
						val messengerX = ((activity.mMessengerFragmentX.toFloat()) - deltaX)
						activity.binding.stubOptions.root.x = messengerX.coerceIn(
							((activity.mScreenWidth * -1).toFloat()), 0.0f
						)
						activity.onSlideProgress(deltaX, deltaY, true)
						return
					}
				}
				// Otherwise the extra feature panel moves, once its swipe preference is set, kept
				// within 0 and the screen width.
				if (activity.preferences.getBoolean3("swipe_right_show")) {
					val extraFeatureX = ((activity.mExtraFeatureFragment.toFloat()) - deltaX)
					activity.getExtraFeatureScreenFragment().root.x = extraFeatureX.coerceIn(
						0.0f,
						activity.mScreenWidth.toFloat()
					)
					activity.onSlideProgress(deltaX, deltaY, false)
				}
			}
		}

		@JvmStatic
		fun showNoPermissionLayout(activity : HomeMsgActivity) {
			activity.binding.stubOptions.contentBinding.chatScreen.layoutBottom.setVisibility(
				View.VISIBLE
			)
		}

		@JvmStatic
		fun resetState(activity : HomeMsgActivity) {
			activity.isPopUpShowing = false
			activity.popupMenu = null
		}

		@JvmStatic
		fun getLastUpEvent() : Long {
			return mLastUpEvent
		}

		/**
		 * Rebuilds the grid's own fixed items: the game (when enabled), wallpaper, contacts and
		 * the app itself, replaces the stored ones with them and reloads the drawer.
		 */
		@JvmStatic
		suspend fun loadGridItems(activity: HomeMsgActivity) {
			val gridItems = ArrayList<HomeScreenGridItem>()

			// The DAO must be HomeScreenGridItemDao, or the cast throws.
			val dao = activity.homeViewModel.homeScreenGridItemsDao as HomeScreenGridItemDao

			// Playzen Game
			val gamePkg = HomeGridKeys.gameItemPackage(activity)
			val playzenGame = AppLaunchHelper.loadPlayzenGame()
			// The game item is added only if it has none stored; turned off, the stored one is
			// removed.
			if (playzenGame.showAtHomeIcon) {
				if (!dao.hasGridItemByKey(gamePkg)) {
					try {

						// A failure to load the game only skips its item.
						val info = PlayzenGameLoader.getInstance().loadGame(activity)
						gridItems.add(
							HomeScreenGridItem(
								null, 4, 4, 4, 4, 0, gamePkg, info.redirectionLink, info.name, 0, info.icon, 0,
								"", null, false, null
							)
						)

					} catch (e: Exception) {
						e.printStackTrace()
					}
				}

			} else {
				if (dao.hasGridItemByKey(gamePkg)) {
					dao.deleteByPackageName(gamePkg)
				}
			}


			// Wallpaper
			try {
				// Each item has its own try, so one failing item does not stop the others.
				val wallpaperItemPackage = HomeGridKeys.wallpaperItemPackage(activity)
				val labels = activity.resources.getString(R.string.app_name_wallpaper)
				gridItems.add(
					HomeScreenGridItem(
						null, 2, 4, 2, 4, 0, wallpaperItemPackage, "", labels, 0, "", 0,
						"", null, false, null
					)
				)

			} catch (_: Exception) {

			}

			// Contact
			try {
				val contactItemPackage = HomeGridKeys.contactItemPackage(activity)
				val labels = activity.resources.getString(R.string.app_name_contact)
				gridItems.add(
					HomeScreenGridItem(
						null, 1, 4, 2, 3, 0, contactItemPackage, "", labels, 0, "", 0,
						"", null, false, null
					)
				)
			} catch (_: Exception) {

			}



			// Self launcher item
			try {
				activity.homeViewModel.createSelfGridItem(activity)?.let { gridItems.add(it) }
			} catch (_: Exception) {
			}


			// mark all non-self items as opened now
			val appsDao = activity.appLaunchersDao as AppLauncherDaoImpl
			// Every item but the app itself gets the current time as last opened.
			gridItems.forEach { item ->
				if (item.packageName != HomeGridKeys.selfPackageName(activity)) {
					appsDao.updateLastOpened(item.packageName, System.currentTimeMillis())
				}
			}


			// Replace the stored grid items
			gridWrites.withLock { dao.replaceAll(gridItems) }
			// The drawer reloads after the grid's items are stored.
			activity.allAppsFragment.root.reloadApps()
		}

		fun launchAppUpdateFlow(activity: HomeMsgActivity, info: AppUpdateInfo) {
			// Only an update already under way (DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) is
			// resumed, as immediate (type 1).
			if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS && activity.appUpdateManager != null) {
				val launcher = activity.updateLauncher

				val updateOptions = AppUpdateOptions.newBuilder(1).build()

				// The request runs only when an intent is available for these options and no update
				// flow is already active, so repeat calls do not relaunch it; the manager marks the
				// flow as requested before it launches the intent through the launcher.
				activity.appUpdateManager?.startUpdateFlowForResult(info, launcher, updateOptions)
			}
		}

		@JvmStatic
		fun getArchiveUpdate(): Int {
			return archiveUpdate
		}

		@JvmStatic
		fun handlePermissionResult(activity: HomeMsgActivity, result: Map<String, Boolean>) {

			// An empty result counts as not granted. Example: two entries, one false, gives false.
			val allPermissionsGranted = result.isNotEmpty() && result.values.all { it }

			val homeMarker: HomeMarker? = activity.binding.stubOptions.messengerFragment.onDefaultDialogListener

			when (homeMarker) {
				null -> {}
				else -> {
					(homeMarker as MessengerFragment).onReadSmsPermissionResult(allPermissionsGranted)
				}
			}

		}

		@JvmStatic
		fun getBinding(activity: HomeMsgActivity): StubLayoutBinding {
			return activity.binding
		}

		/** The toolbar's settings button of an ads-free user (HomeClickListener 0): opens settings. */
		@JvmStatic
		fun onSearchClick(activity: HomeMsgActivity) {
			activity.startActivity(Intent(activity, SettingsMsgActivity::class.java))
		}

		/** The same settings button, set again when the ads-free state changes (HomeClickListener 3). */
		@JvmStatic
		fun onComposeClick(activity: HomeMsgActivity) {
			onSearchClick(activity)
		}

		/** HomeClickListener's other ids: settings as well. */
		@JvmStatic
		fun onSettingsClick(activity: HomeMsgActivity) {
			onSearchClick(activity)
		}

		/** The home search bar's menu button (iv_setting, HomeClickListener 2): the launcher's settings. */
		@JvmStatic
		fun onMenuClick(activity: HomeMsgActivity) {
			activity.startActivity(Intent(activity, LauncherSettingsActivity::class.java))
		}

		/** A second after the default-SMS request (LoadMoreEvent, HomeRunnable 1): the list loads again. */
		@JvmStatic
		fun onDelayedRefresh(activity: HomeMsgActivity) {
			activity.binding.stubOptions.messengerFragment.refreshContent()
		}

		/** Once the app drawer has slid up (HomeRunnable 2): a game app-open ad that waits is shown. */
		@JvmStatic
		fun onDelayedAdLoad(activity: HomeMsgActivity) {
			activity.allAppsFragment.root.showPendingOpenAd()
		}

		/** HomeRunnable's other ids: the not-default strip is shown or hidden again. */
		@JvmStatic
		fun onDelayedCheck(activity: HomeMsgActivity) {
			activity.showNotDefaultStrip()
		}

		/** The swipe hint's turn (HomeMsgIndexAction): shown, and its counter stored. */
		@JvmStatic
		fun onIndexSelected(activity: HomeMsgActivity, count: Int) {
			updateHintCounter(activity, count)
		}

		/** A horizontal swipe the grid can't page (HomeScrollAction) drags the side panels instead. */
		@JvmStatic
		fun applyScrollOffset(activity: HomeMsgActivity, offsetX: Float, offsetY: Float) {
			onDrawerDrag(activity, offsetX, offsetY)
		}

		/** The conversation list's filter (SearchFilterCoroutine): the selected category's position. */
		@JvmStatic
		fun getSearchQuery(activity: HomeMsgActivity): Int = activity.binding.stubOptions.messengerFragment.selectCatPos

		/**
		 * 150 ms after the messenger panel has slid in (HomeInvokeAction 0): the grid rests, the system
		 * bars update and the panel stops its loading state.
		 */
		@JvmStatic
		fun onPositiveAction(panel: ViewBinding, activity: HomeMsgActivity) {
			resetFeatureState(activity)
			activity.postDecorViewUpdate()
			(panel.root as? BaseHomeLayout)?.setLoading(false)
		}

		/** After the ad on coming back to the open messenger panel (HomeInvokeAction 1): as from the app itself. */
		@JvmStatic
		fun onNegativeAction(panel: ViewBinding, activity: HomeMsgActivity) {
			(panel.root as? BaseHomeLayout)?.setLoading(activity.isFirst)
			activity.isFirst = false
		}

		/** Back from a conversation opened from a notification (HomeResultCallback 1): the list reloads. */
		@JvmStatic
		fun onDefaultSmsResult(activity: HomeMsgActivity, result: ActivityResult) {
			refreshContent(activity)
		}

		/** The default-SMS request's result (defaultAppLauncher, HomeResultCallback 7). */
		@JvmStatic
		fun onComposeResult(activity: HomeMsgActivity, result: ActivityResult) {
			onDefaultRoleResult(activity, result)
		}

		/** An in-app update is ready (HomeMsgEventHandler 0): its flow starts. */
		@JvmStatic
		fun onUpdateDownloaded(activity: HomeMsgActivity, info: AppUpdateInfo) {
			launchAppUpdateFlow(activity, info)
		}

		/** A new count for the home grid's messages badge (HomeMsgEventHandler 9). */
		@JvmStatic
		fun onBadgeCountChanged(activity: HomeMsgActivity, count: Int?) {
			activity.setSelectionCount(count ?: 0)
		}

		/** A grid item's popup has closed (PopupDismissListener): none is open any more. */
		@JvmStatic
		fun clearPopupState(activity: HomeMsgActivity) {
			clearOpenPopupMenu(activity)
		}

		/** Asks to be the default SMS app (HomeActionFunction 16). */
		@JvmStatic
		fun requestDefaultSmsPermissions(activity: HomeMsgActivity) {
			requestDefaultSmsAppWith(activity, activity.defaultAppLauncher)
		}

		/** The grid, dragged along with a panel, goes back to its resting place at once. */
		@JvmStatic
		fun resetFeatureState(activity: HomeMsgActivity) {
			activity.binding.stubBinding.root.animateBack(false) {}
		}

		/** The same reset, after the extra feature panel has closed (HomeMsgLoadAction). */
		@JvmStatic
		fun resetGridState(activity: HomeMsgActivity) {
			resetFeatureState(activity)
		}

		/**
		 * Decides on an ad after the extra feature panel has moved: it was closed at touch down
		 * (recorded x equal to the width), or it is not at x 0 now.
		 */
		@JvmStatic
		fun onFeatureStateChanged(activity: HomeMsgActivity, o: ExtraFeatureBinding) {
			resetFeatureState(activity)
			activity.postDecorViewUpdate()

			val currentTranslation = activity.mExtraFeatureFragment - activity.mScreenWidth
			activity.apply {
				when {
					// Example: width 1080, recorded x 1080 gives 0, so an ad and refresh 0 follow;
					// recorded 0 with panel now at x 0 gives nothing.
					currentTranslation == 0 -> showAdThenRun(HomeViewRefreshAction(o, 0))
					getExtraFeatureScreenFragment().root.x != 0f -> showAdThenRun(
						HomeViewRefreshAction(o, 1)
					)
				}
			}
		}

		fun getSelectCatPos(activity: HomeMsgActivity): Int {
			return activity.selectCatPos
		}

		@JvmStatic
		fun trackNotDefaultStripShown(activity: HomeMsgActivity) {
			// Logs the strip event only when the stub options view is visible.
			val isDefaultStripVisible = activity.binding.stubBinding.stubOptions.visibility == View.VISIBLE

			if (isDefaultStripVisible) {
				AppUtils.logAnalyticsEvent(null, "launcher_home_notdefault_strip_show")
			}
		}
    }
}

/** The app's shared Gson instance. */
private val gson get() = GsonExtensionsKt.getGson()

/** Runs the action on the main thread after the delay, started from the app's background scope. */
private fun runInBackground(delayMs: Long, action: () -> Any?) {
    // The delay runs on the background scope, and invokeAfterDelay runs the action once it ends.
    AppScopes.getBackgroundScope().launch { invokeAfterDelay(delayMs) { action() } }
}

/** The long-press haptic of a home-screen press. */
private fun performLongPressFeedback(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
}

/** The home conversation list's native-ad setting: the list ad config (list_native_ad_control). */
private fun ActivityUtils.getHomeListNativeAdConfig(): com.selvevik.sms.messages.text.messaging.chat.model.AdResult =
    getListNativeAdConfig()

/** An ad config's switch and ad type, as the home screen reads them. */
private fun com.selvevik.sms.messages.text.messaging.chat.model.AdResult.enabled(): Boolean = isEnabled

private fun com.selvevik.sms.messages.text.messaging.chat.model.AdResult.adType(): String = nativeType

/** A parsed ad_type_controller entry: the ad type first, its switch second. */
private fun Pair<String, Boolean>.enabled(): Boolean = second

private fun Pair<String, Boolean>.adType(): String = first

/** The not-default-launcher prompt applies while this app is not the phone's home app. */
private fun ActivityUtils.shouldShowDefaultPrompt(context: Context): Boolean = !context.isDefaultHomeApp()
