package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.launcher.ActivityLauncher
import com.selvevik.sms.messages.text.messaging.chat.launcher.IntentSenderRequestBuilder
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadInterstitialExcludingCache
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadNativeAdWithBackups
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.apirequest.createAdRequestMap
import com.selvevik.sms.messages.text.messaging.chat.apirequest.executeApiRequest
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.FunctionObserver
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeClickListener
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.HomeResultCallback
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.NetworkStateCallback
import com.selvevik.sms.messages.text.messaging.chat.homeLambdas.UpdateIntentStarter
import com.selvevik.sms.messages.text.messaging.chat.notification2.Constants
import com.selvevik.sms.messages.text.messaging.chat.install.InstallStateListener
import com.selvevik.sms.messages.text.messaging.chat.markers3.Marker
import com.selvevik.sms.messages.text.messaging.chat.appupdate.AppUpdateComponentFactory
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.selvevik.sms.messages.text.messaging.chat.appupdate2.AppUpdateManager
import com.selvevik.sms.messages.text.messaging.chat.appupdate.AppUpdateOptionsBuilder
import com.selvevik.sms.messages.text.messaging.chat.dialogs.HomeDefaultDialog
import com.selvevik.sms.messages.text.messaging.chat.dialogactions.HomeDialogAction
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.nativeads.NativeAdCallback
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.exitdialog.ExitDialogPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(), DrawerMarker {
    private lateinit var binding: StubLayoutBinding


    /**
     * Stays true once registerDefaultNetworkCallback has run, so calling setupHomeScreen again
     * never registers a second callback.
     */
    private var isNetworkCallbackRegistered = false


    lateinit var apiViewmodel: ApiViewmodel
    @Inject
    lateinit var permissionManager: PermissionChecker


    @Inject
    lateinit var analyticsTracker: SyncRepository


    @Inject
    lateinit var preferences: BackupManager


    // App Update manager
    private var appUpdateManager: AppUpdateManager? = null

    // Update launcher for IntentSender-based flow
    private lateinit var updateLauncher: ActivityLauncher

    // Intent result starter used by AppUpdateManager
    private lateinit var updateResultStarter: Marker

    // Install state listener registered on the update manager
    private lateinit var listener: InstallStateListener

    // ConnectivityManager and NetworkCallback for network changes
    private var connectivityManager: ConnectivityManager? = null
    private var connectivityNetworkCallback: ConnectivityManager.NetworkCallback? = null

    companion object {

        @JvmStatic
        fun setupHomeScreen(activity: HomeMsgActivity) {
            with(activity) {
                showSwipeHint()
                if (!ActivityUtils.isDefaultHomeApp(this)) {
                    AppUtils.logAnalyticsEvent(null, "launcher_home_dlg_show")
                    val dialog =
                        HomeDefaultDialog(
                            this,
                            HomeDialogAction(this, 13),
                            HomeDialogAction(this, 14),
                            HomeDialogAction(this, 15)
                        )
                    dialog.show()
                }

                binding.stubBinding.titleText.setOnClickListener(HomeClickListener(this, 1))

                binding.stubBinding.searchMenu.setOnClickListener(HomeClickListener(this, 2))

                apiViewmodel.createTokenApiState.observe(this, FunctionObserver(HomeResultCallback(this, 6)))

                val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetwork
                var networkCapabilities: NetworkCapabilities?

                if (activeNetwork != null) {
                    networkCapabilities = cm.getNetworkCapabilities(activeNetwork)

                    // Counts as online only with both INTERNET and VALIDATED. A network that is
                    // connected but has not passed the system's connectivity check lacks VALIDATED
                    // and is skipped.
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    ) {
                        val token = appPreferences().getString("api_token")
                        // The server call runs only when a token value exists and is empty. Both a
                        // null token and a non-empty token skip it.
                        if (token != null && token.isEmpty()) {
                            // Falls back to defaultValue when the preference read gives null, so
                            // createAdRequestMap always receives non-null strings.
                            fun getApiStringValue(key: String, defaultValue: String = ""): String {
                                return appPreferences().getString(key, defaultValue) ?: defaultValue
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
                                apiViewmodel.getStatic()
                            })
                        }
                    }
                }

                // A count of exactly 1 selects the first-swipe flag; any other value, including 0,
                // uses the general flag. Both branches load the same interstitial and differ only
                // in which remote flag gates it.
                val homeSwipeCount = appPreferences().getInt(1, "homeSessionCount")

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

                // These casts assume the injected PermissionChecker is a ContextPermissionChecker;
                // any other implementation throws ClassCastException here. The list ad loads only
                // when the app is the default SMS app or can read SMS.
                if ((permissionManager as ContextPermissionChecker).isDefaultSmsApp() || (permissionManager as ContextPermissionChecker).hasReadSmsPermission()) {
                    // The check uses contains, so any ad type string that includes "native"
                    // qualifies.
                    if (ActivityUtils.getHomeListNativeAdConfig().enabled() &&
                        ActivityUtils.getHomeListNativeAdConfig().adType().contains("native")
                    ) {
                        loadNativeAdWithBackups(this, AppUtils.getActivityScreenName(this),
                            "inl", true,
                            false,
                            HomeResultCallback(this, 9),
                            16)
                    }
                }

                if (ActivityUtils.getWebSearchListNativeAdConfig().enabled() &&
                    ActivityUtils.getWebSearchListNativeAdConfig().adType().contains("native")
                ) {
                    loadNativeAdWithBackups(this, "web_search",
                        "inl_web", true,
                        false, NativeAdCallback(12), 16)
                }

                // The same remote "ad_type_controller" value is parsed once per screen: "home"
                // here and "details" further down.
                val homeAdTypeController = AppUtils.parseNativeBannerAdConfig(
                    RemoteDefaults.getRemoteValue("ad_type_controller"), "home", "home"
                )

                val homeAdTypeValue = homeAdTypeController.enabled()
                val homeAdType = homeAdTypeController.adType()

                // The home native ad needs a validated internet connection and a user who is not
                // ads-free. The details ad below is requested without either check.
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

                ExitDialogPrefs(this).apply {
                    setSelectedStarIcon()
                    setUnselectedStarIcon()
                    setExitTextSize(appPreferences().getInt(1, "textSize"))
                    isSystemFont = appPreferences().getBoolean("systemFont", false)
                }

                // Initialize the App Update manager
                appUpdateManager = AppUpdateComponentFactory.create(this).getAppUpdateManager()

                // listener is lateinit and must be assigned before setupHomeScreen runs, otherwise
                // this line throws UninitializedPropertyAccessException.
                appUpdateManager?.registerListener(listener)

                // Runs on the main thread after 2000 ms. Because it is tied to lifecycleScope, it
                // is cancelled if the activity is destroyed first. It is skipped when either the
                // manufacturer or the brand equals "Xiaomi", ignoring case.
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
                getHomeViewModel().stateLiveData.observe(this, FunctionObserver(HomeResultCallback(this, 8)))

                // Runs immediately on every device, in addition to the delayed call above.
                checkForAppUpdate()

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

                // The callback object is created once and reused. The flag is set only after
                // registration, so a failed lookup of the service leaves it false.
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

            // appUpdateManager is set only in setupHomeScreen, so nothing is requested before that
            // has run.
            if (activity.appUpdateManager == null) {
                return
            }

            activity.appUpdateManager?.requestAppUpdateInfo()
        }


        @JvmStatic
        fun startImmediateUpdate(activity: HomeMsgActivity, appUpdateInfo: AppUpdateInfo) {
            // 1 when the remote flag forces the update, otherwise 0. The same value feeds both
            // option builds below.
            val updateType =
                if (RemoteConfigHelper.getBooleanConfig("enable_immediate_update_forcefully")) 1 else 0

            // Check if update is available
            if (appUpdateInfo.updateAvailability() == 2) {

                // Check if we can start the update
                val updateOptions = AppUpdateOptionsBuilder().apply {
                    setUpdateType(updateType)
                    applyDefaults()
                }.build()

                // Continues only when an intent exists for these options and the manager has been
                // created.
                if (appUpdateInfo.pendingIntentFor(updateOptions) != null && activity.appUpdateManager != null) {
                    // updateResultStarter is lateinit; reading it before assignment throws.
                    val updateResultStarter = activity.updateResultStarter
                    val immediateOptions = AppUpdateOptionsBuilder().apply {
                        setUpdateType(updateType)
                        applyDefaults()
                    }.build()

                    // No new flow starts while one is already in progress.
                    if (updateResultStarter != null && appUpdateInfo.pendingIntentFor(
                            immediateOptions
                        ) != null && !appUpdateInfo.isAlreadyInProgress()
                    ) {
                        // Clear pending updates before starting new update
                        appUpdateInfo.clearPending()

                        // The pending intent is fetched again after clearPending, using the
                        // immediate options.
                        val pendingIntent = appUpdateInfo.pendingIntentFor(immediateOptions)
                        // Launched with no fill-in intent and with zero flag mask and values.
                        val intentSenderRequest =
                            IntentSenderRequestBuilder(pendingIntent.intentSender).setFillInIntent(
                                null
                            ).setFlags(0, 0)
                                .build()

                        (updateResultStarter as UpdateIntentStarter).activity.updateLauncher.launch(intentSenderRequest)
                    }
                }
            }
        }

        @JvmStatic
        fun handleManageCallPermission(
            activity: HomeMsgActivity,
            granted: Map<String, Boolean>,
        ) {
            // Any single false means at least one permission was denied. An empty map contains no
            // false, so it is treated as fully granted. Both outcomes are logged only when the
            // fragment has an onDefaultDialogListener.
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
            // Refreshing is delegated entirely to the fragment hosted in stubOptions.
            activity.binding.stubOptions.fragment.refreshContent()
        }
    }
}
