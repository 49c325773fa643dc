/*
 * Serves as a shared base activity that sets each screen's locale, theme and system bars before
 * the framework builds the screen, then does the process-wide startup work. onCreate registers the
 * activity with EventBus, sets banner and native ad click behaviour, and may start background
 * loads of remote-config defaults and paywall data. The one-time language-identification and
 * analytics setup also runs from onCreate. A lazily created ModuleInstallClient is shared between
 * onCreate and the companion helpers, and the "isAppKill" preference is cleared in onStart and set
 * in onDestroy.
 */
package com.selvevik.sms.messages.text.messaging.chat.base_module.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.common.moduleinstall.ModuleInstall
import com.google.android.gms.common.moduleinstall.ModuleInstallClient
import com.google.android.gms.common.moduleinstall.ModuleInstallRequest
import com.google.android.material.snackbar.SnackbarContentLayout
import com.selrabex.common.utilities.ads.AdModuleController
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.clickactions.ActivityStyler
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ChatEventListener
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppLaunchTask
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.PaywallManager
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SystemBarUtils
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ClickDispatcher
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ModuleInstallProgressListener
import androidx.core.content.ContextCompat
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.BaseHomeLayout
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.google.android.material.snackbar.Snackbar
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.DefaultsLoader
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity.AppScanningActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

@AndroidEntryPoint
open class MessageBaseActivity : Hilt_MessageBaseActivity() {
    companion object {
        @JvmField
        val DEFAULT_FLAG: Int = 0

        /**
         * Held statically, so it outlives any single activity instance and is shared by all of
         * them.
         */
        private var languageDetection: LanguageIdentifier? = null

        @JvmStatic
        fun setLanguageDetection(lanugageDetection: LanguageIdentifier, justSetInstance: Boolean) {
            languageDetection = if (justSetInstance) lanugageDetection else null
        }

        @JvmStatic
        fun getLanguageDetection(): LanguageIdentifier? {
            return languageDetection
        }

        @JvmStatic
        fun getModuleInstallClient(activity: MessageBaseActivity): ModuleInstallClient? {
            return activity.moduleInstallClient
        }

        @JvmStatic
        fun installModulesIfNeeded(
            lanugageDetection: LanguageIdentifier,
            activity: MessageBaseActivity,
            justSetInstance: Boolean,
        ) {
            if (justSetInstance) {
                languageDetection = lanugageDetection
            } else {
                val dispatchingFunction = AdCallback(lanugageDetection, 18)
                val moduleInstallRequest =
                    ModuleInstallRequest.Builder().addApi(lanugageDetection).setListener(
                        ModuleInstallProgressListener(activity, dispatchingFunction)
                    ).build()
                // Creates the client on first use, so it is shared with the availability check in
                // onCreate.
                if (activity.moduleInstallClient == null) {
                    activity.moduleInstallClient = ModuleInstall.getClient(activity)
                }
                activity.moduleInstallClient!!.installModules(moduleInstallRequest)
                    ?.addOnSuccessListener(ActivityCallbackDispatcher(
                        AdCallback(
                            dispatchingFunction,
                            20
                        ), 2))?.addOnFailureListener(
                        ActivityCallbackDispatcher(
                            dispatchingFunction,
                            3
                        )
                    )
            }
        }
    }

    /**
     * Owned by one activity instance and created lazily; the non-null assertions below rely on the
     * creation step just before them.
     */
    private var moduleInstallClient: ModuleInstallClient? = null

    /**
     * Assigned in applyLocale, which onCreate always calls, so onStart and onDestroy can read it.
     */
    lateinit var appPrefs: AppPreferences

    private val allRequestedPermissions = arrayOf(
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_PHONE_STATE
    )

    /** The view that shows this screen's loading state; a screen that has one returns it. */
    open fun getLoadingController(): BaseHomeLayout? = null

    /**
     * Does nothing on screens whose getLoadingController returns null.
     */
    open fun setLoadingState(isLoading: Boolean) {
        getLoadingController()?.setLoading(isLoading)
    }

    /**
     * The result is between 0 and 2.
     */
    fun countGrantedPermissions(): Int {
        // Counts how many of the two permissions ContextCompat.checkSelfPermission reports as granted.
        return allRequestedPermissions.count {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Changes the configuration only when a valid code is stored under "localeCountryCode";
     * otherwise the resources keep their current locale.
     */
    fun applyLocale(base: Context) {
        appPrefs = AppPreferences(base)

        val languageCode = appPrefs.getStringOrEmpty("localeCountryCode")

        if (AppScopes.isValidString(languageCode)) {
            val languageString = languageCode.takeIf { AppScopes.isValidString(it) }
                ?: try {
                    base.resources.configuration.locales.get(0).language
                } catch (_: Exception) {
                    "en"
                }

            // The stored value is used as a language code only, so no country is set on the
            // locale.
            val countryLocale = Locale(languageString)
            val configuration = base.resources.configuration
            configuration.setLocale(countryLocale)
            // Replaces the configuration of base's resources in place, so text loaded from them
            // afterwards uses the new language.
            base.resources.updateConfiguration(configuration, base.resources.displayMetrics)
        }
    }

    fun showUndoSnackbar(
        root: View,
        messageId: Int,
        undoAction: () -> Unit,
    ) {
        val snackbar =
            Snackbar.make(root, root.resources.getText(messageId), 0)
        snackbar.setAction(
            snackbar.getContext().getText(R.string.undo),
            ClickDispatcher(undoAction, 11)
        )
        val colorId: Int = getColor(R.color.color_app_theme)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).getActionView().setTextColor(
            colorId
        )
        snackbar.show()
    }

    /**
     * Marked final so every subclass gets its locale applied to the base context before the
     * framework attaches it.
     */
    final override fun attachBaseContext(newBase: Context?) {
        newBase?.let { applyLocale(it) }
        super.attachBaseContext(newBase)
    }

    // ------------------ EVENT BUS ------------------ //
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    open fun handleEvents(event: ChatEventListener) {
    }

    /**
     * System bars, style and locale are set before super.onCreate so they apply before any view is
     * built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SystemBarUtils.setupSystemBars(this)

        var requestNewAdOnClick: Boolean

        ActivityStyler.applyStyle(this)
        applyLocale(this)


        super.onCreate(savedInstanceState)

        // AppScanningActivity is the only screen that turns off loading a new ad when a banner or
        // native ad is clicked.
        requestNewAdOnClick = this !is AppScanningActivity

        AdModuleController.with().wantToLoadNewAdOnClickForBanner(
            requestNewAdOnClick
        )

        AdModuleController.with().wantToLoadNewAdOnClickForNative(
            requestNewAdOnClick
        )

        // Matched by the unregister in onDestroy; leaving it out would keep the destroyed activity
        // as a subscriber.
        EventBus.getDefault()
            .register(this)// Register event bus for this activity

        // The flag is set before the coroutine starts, so later activities never load the remote
        // config defaults again, even if this run fails.
        if (!AppUtils.isRcEventSent()) {
            AppUtils.setRcEventSent()
            AppScopes.getBackgroundScope().launch {
                DefaultsLoader(this@MessageBaseActivity, null).invoke(this, null)
            }
        }

        val cm =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        var isOnline = false

        // Online only when the active network both offers internet and has been validated, so a
        // captive portal or a link without internet counts as offline.
        cm.activeNetwork?.let { network ->
            val caps = cm.getNetworkCapabilities(network)
            isOnline =
                caps != null &&
                        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

        // Paywall data is fetched on a background scope only while online and only until AppUtils
        // reports it as loaded.
        if (isOnline && !AppUtils.isSubscriptionDataLoaded()) {
            val paywallManager = PaywallManager(this)
            val networkCallback = AdCallback(paywallManager, 17)
            AppScopes.getBackgroundScope().launch {
                AppLaunchTask(paywallManager, networkCallback, null).invoke(this, null)
            }
        }

        // One-time setup: language identification module check and analytics properties
        if (!AppUtils.isDataSet()) {
            // The flag is set only after every step below succeeds, so an exception leaves it
            // unset and the setup runs again in the next onCreate.
            try {
                LanguageIdentification.getClient().also {
                        val availabilityCallback =
                            DispatchingFunction(23, it, this@MessageBaseActivity)
                        if (moduleInstallClient == null) {
                            moduleInstallClient = ModuleInstall.getClient(this)
                        }
                        // Checks whether the language-identification module is already on the
                        // device; availabilityCallback handles both the success and the failure
                        // results.
                        moduleInstallClient!!
                            .areModulesAvailable(it)
                            ?.addOnSuccessListener(
                                ActivityCallbackDispatcher(
                                    AdCallback(
                                        availabilityCallback,
                                        19
                                    ), 0
                                )
                            )
                            ?.addOnFailureListener(
                                ActivityCallbackDispatcher(
                                    availabilityCallback,
                                    1
                                )
                            )
                    }
                val androidId: String = AppScopes.getAndroidId(this)

                // Sets the device's Android ID as a Firebase Analytics user property.
                AnalyticsLogger.getFirebaseAnalytics().setUserProperty("looker_identifier", androidId)

                AnalyticsLogger.getFirebaseAnalytics().logEvent("build_type", Bundle().apply {
                    putString("build_type", "Release")
                })
                AppUtils.setDataSet()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Unregistering before super.onDestroy stops EventBus from delivering events to a finishing
     * activity.
     */
    override fun onDestroy() {
        EventBus.getDefault()
            .unregister(this)
        // Set to true when any activity of this type is destroyed and reset to false in onStart,
        // so the value reflects the most recent lifecycle step.
        appPrefs.putBoolean3("isAppKill", true)
        super.onDestroy()
    }

    override fun onStart() {
        // Runs after super.onStart, when appPrefs has already been assigned by onCreate.
        super.onStart()
        appPrefs.putBoolean3("isAppKill", false)
    }

}
