package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.isDefaultHomeApp
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.loadAppOpenAd
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.appupdate2.AppUpdateManager
import com.selvevik.sms.messages.text.messaging.chat.backup2.BackupManager
import com.selvevik.sms.messages.text.messaging.chat.binding2.StubLayoutBinding
import com.selvevik.sms.messages.text.messaging.chat.consent2.HomeButtonReceiver
import com.selvevik.sms.messages.text.messaging.chat.drawer.listener.DrawerMarker
import com.selvevik.sms.messages.text.messaging.chat.encoding.decode
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment
import com.selvevik.sms.messages.text.messaging.chat.hint.SwipeHint
import com.selvevik.sms.messages.text.messaging.chat.install.InstallStateListener
import com.selvevik.sms.messages.text.messaging.chat.launcher.ActivityLauncher
import com.selvevik.sms.messages.text.messaging.chat.model.ApiBaseUrlsConfig
import com.selvevik.sms.messages.text.messaging.chat.sync2.ConversationObserver
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.siteplugin.AppInstallReceiver
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.speech.SpeechRecognizerHelper
import com.selvevik.sms.messages.text.messaging.chat.strings.isBlankText
import com.selvevik.sms.messages.text.messaging.chat.sync.SyncRepository
import com.selvevik.sms.messages.text.messaging.chat.toast.showToast
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.gson
import com.selvevik.sms.messages.text.messaging.chat.views.onLayoutReady
import com.selvevik.sms.messages.text.messaging.chat.widgets.isSamsungDevice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeMsgActivity : Hilt_HomeMsgActivity(), DrawerMarker {

    // Flag
    private var syncingInProcess: Boolean = false
    /**
     * Set in onPause and cleared in both onResume and onStop; onNewIntent branches on it.
     */
    private var wasJustPaused = false
    private var isHomeScreenVisible = false

    // Injected dependencies
    @Inject lateinit var analyticsTracker: SyncRepository
    @Inject lateinit var preferences: BackupManager

    // ViewModel
    lateinit var homeViewModel: HomeMsgViewModel

    lateinit var apiViewModel: ApiViewmodel

    private var connectivityManager: ConnectivityManager? = null
    private var connectivityNetworkCallback: ConnectivityManager.NetworkCallback? = null

    private val contactsJpListener: ConversationObserver by lazy { ConversationObserver(this) }

    //  In-App Update
    private var appUpdateManager: AppUpdateManager? = null
    private val listener = InstallStateListener(this)

    // Receivers
    private lateinit var homeButtonReceiver: HomeButtonReceiver
    private val appInstallReceiver = AppInstallReceiver(this)

    /**
     * Guards against unregistering a callback that was never registered; cleared before
     * unregistering so it runs at most once.
     */
    private var isNetworkCallbackRegistered = false

    private lateinit var binding: StubLayoutBinding

    private var mQrHintManager: SwipeHint? = null

    // App Open Ad Flags
    private var isNeedToShowOpenAd = false
    private var speechHelper: SpeechRecognizerHelper? = null
    private var isFromOwnApp = false
    private var isFromCallEnd = false

    private var homeLauncherWatcher: ActivityLauncher? = null

    /**
     * Every observer, listener and receiver registered against this activity is released before
     * super.onDestroy.
     */
    override fun onDestroy() {
        if (isNetworkCallbackRegistered) {
            isNetworkCallbackRegistered = false
            val callback = connectivityNetworkCallback
            val manager = connectivityManager

            if (manager != null && callback != null) {
                manager.unregisterNetworkCallback(callback)
                // The manager reference is dropped only when both it and the callback existed.
                connectivityManager = null
            }
        }
        contentResolver.unregisterContentObserver(contactsJpListener)
        appUpdateManager?.unregisterListener(listener)
        unregisterReceiver(homeButtonReceiver)
        unregisterReceiver(appInstallReceiver)
        speechHelper = null
        homeLauncherWatcher?.release()
        homeLauncherWatcher = null
        mQrHintManager = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Any sync in progress, here or in the messenger or settings screens, makes the whole
        // intent be dropped after the toast, including shortcut and redirection handling.
        if (syncingInProcess || MessengerFragment.syncingInContactProcess || SettingsMsgActivity.isSyncInProgress()) {
            showToast(
                this,
                getString(R.string.sync_progress_wait)
            )
            return
        }

        // True only between onPause and the next onResume or onStop, so an intent arriving while
        // paused closes whichever panels are shifted instead of running the delayed path.
        if (wasJustPaused) {
            if (isAllAppsScreenShifted()) slideOutFragmentDown(allAppsFragment)
            if (isMessengerScreenShifted()) slideOutFragmentLeft(binding.stubOptions)
            if (isExtraFeatureScreenShifted()) slideOutFragmentRight(extraFeatureScreenFragment)
        } else {
            runWithOptionalDelay(false)
        }

        // Read again for every intent, so a later intent without the extra resets it to false.
        isFromCallEnd = intent.getBooleanExtra("isFromCallEnd", false)
        if (isFromCallEnd) {
            // After this the extra is always present, holding -1 when the caller sent none.
            var conversationId = intent.getLongExtra("conversationId", -1)
            intent.putExtra("conversationId", conversationId)
            hideAllAppsPanel(binding.stubOptions)
        }
        allAppsFragment.searchMenu.show()
        onPinShortcutIntent(intent)
        // Missing extra counts as false.
        isFromOwnApp = intent?.getBooleanExtra("isFromOwnApp", false) ?: false

        handleRedirection(this, intent) {}

        binding.stubOptions.rootFragment?.handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        wasJustPaused = true
    }

    override fun onRestart() {
        super.onRestart()

        // onRestart runs only when returning from the stopped state, never on first launch.
        if (AppLaunchHelper.loadGameItem().showAtHomeIcon) {
            val onAdClosed: () -> Unit = {}
            lifecycleScope.launch(Dispatchers.IO) {
                load(this@HomeMsgActivity, onAdClosed)
            }
        }

        val messengerRootFragment = binding.stubOptions.rootFragment
        // Throws if the root fragment is no longer attached to an activity.
        val displaySettings = AppDisplaySettings(messengerRootFragment.activity!!)
        if (displaySettings.isAdsFree()) {
            messengerRootFragment.toggleZoomAnimation(true)
        }
    }

    override fun onResume() {
        super.onResume()

        // One-shot flag: cleared before the check so the success or cancel event is logged once
        // per prompt.
        if (preferences.getBoolean("perm_dg_pos_clk", false)) {
            preferences.putBoolean("perm_dg_pos_clk", false)
            if (isDefaultHomeApp(this)) {
                binding.stubBinding.titleText.visibility = View.GONE
                AppUtils.logAnalyticsEvent(null, "strip_launcher_default_set_success")
            } else {
                AppUtils.logAnalyticsEvent(null, "strip_launcher_default_set_cancel")
            }
        }

        appUpdateManager?.requestUpdateFlow()?.addOnSuccessListener { appUpdateInfo ->
            handleAppUpdateInfo(appUpdateInfo)
        }

        isHomeScreenVisible = true
        wasJustPaused = false

        updateStatusBarColor()

        val rootFragment = binding.mainHolder
        // Height is recomputed only after the holder has been laid out, when its size is known.
        rootFragment.onLayoutReady {
            updateRecyclerViewHeight()
        }

        if (isSamsungDevice() && preferences.getFlag("swipe_right_show")) {
            showSwipeHint()
        }


        lifecycleScope.launch(Dispatchers.IO) {
            initializeZootoSdk(this@HomeMsgActivity)
        }


        // Recomputed on every resume, so it also covers the hide done above: shown only when not
        // the default home app and the user has not closed it.
        binding.stubBinding.titleText.visibility =
            if (!isDefaultHomeApp(this) && !preferences.getFlag("home_notdefault_close_clicked"))
                View.VISIBLE else View.GONE

        homeViewModel.loadLauncherApps(this)

        // Any colour other than the semitransparent one is replaced with transparent.
        if (window.navigationBarColor != resources.getColor(R.color.semitransparent_navigation)) {
            window.navigationBarColor = Color.TRANSPARENT
        }

        binding.stubOptions.rootFragment.resetTouchState()
        allAppsFragment.rootFragment.reset()

        val isVoiceSearchEnabled = preferences.getBoolean("gs_voice_search_enabled", true)
        binding.stubBinding.rootFragment.setVoiceSearchEnabled(isVoiceSearchEnabled)

        lifecycleScope.launch {
        }

        // The flag is consumed on every resume, whether or not an ad was requested.
        if (isNeedToShowOpenAd) {
            loadAppOpenAd(this@HomeMsgActivity) {}
        }
        isNeedToShowOpenAd = false

        // Runs on the main thread 200 ms after resume.
        Handler(Looper.getMainLooper()).postDelayed({
            if ((PlayServicesManager.isHuaweiDevice() || !PlayServicesManager.isGooglePlayServicesAvailable(this@HomeMsgActivity) ) && PlayServicesManager.isHMSStoreAvailable(this@HomeMsgActivity))  {
                connectHmsAndCheckConsent(this)
            }
        }, 200)

        // A blank value or a parse failure falls back to a default config rather than failing
        // resume.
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
        // Stored values are passed through decode first; the config holds them encoded.
        ApiHeaders.setWeatherBaseUrl(decode(config.weatherBaseUrl))
        ApiHeaders.setWeatherApiKey(decode(config.weatherApiKey))
        ApiHeaders.setNewsBaseUrl(decode(config.newsBaseUrl))

    }

    override fun onStop() {
        super.onStop()
        // Grid alpha is restored to 1 unless the extra feature screen is left shifted.
        if (!isExtraFeatureScreenShifted()) {
            setGridAlpha(1f)
        }
        isHomeScreenVisible = false
        wasJustPaused = false
    }

}
