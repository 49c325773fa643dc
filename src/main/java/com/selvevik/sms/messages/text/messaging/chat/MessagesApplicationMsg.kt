/*
 * Process-wide Application that, in onCreate, sets up Firebase and remote config, requests an FCM
 * token and a Firebase Installations ID with network checks, fills AppConfig for notifications,
 * and starts setup work on background and main coroutine scopes. Several local helpers are built
 * inside onCreate and then called once each. The static instance is set at the start of onCreate,
 * so it reads null until the process starts creating the application. A process lifecycle observer
 * posts a delayed startup task each time the app returns to the foreground.
 */
package com.selvevik.sms.messages.text.messaging.chat

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ApplicationBase
import com.selvevik.sms.messages.text.messaging.chat.activityretained.NotificationSetupTask
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ThemeModeInitializer
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.TaskFunction
import com.selvevik.sms.messages.text.messaging.chat.backup3.FunctionDispatcher
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiver
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger
import com.selvevik.sms.messages.text.messaging.chat.logging.DebugLog
import com.selvevik.sms.messages.text.messaging.chat.notifications.AppConfig
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.ActivityIntentFactory
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.FcmTokenCallback
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.WrappedTask
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.sdkutils.StartupTask
import com.selvevik.sms.messages.text.messaging.chat.tasks4.TaskDispatcher
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltAndroidApp
class MessagesApplicationMsg : ApplicationBase() {

    /**
     * Stays uninitialized until registerSmsReceiver assigns it, so any read must first check
     * isInitialized, as onTerminate does.
     */
    private lateinit var smsBroadcastReceiver: SmsReceivedReceiver
    /**
     * Hilt fills this field during super.onCreate(), so onCreate reads it only after that call.
     */
    @Inject
    lateinit var appPrefs: AppPreferences

    companion object {
        const val DEFAULT_FLAG: Int = 0
        /**
         * Holds the running application once onCreate has set it; it is null before then.
         */
        private var baseInstance: MessagesApplicationMsg? = null

        @JvmStatic
        val instance: MessagesApplicationMsg?
            get() = baseInstance

        /**
         * smsBroadcastReceiver is private lateinit, so it can only be assigned here; it must be
         * set once the receiver is registered, since onTerminate unregisters it when set.
         */
        @JvmStatic
        fun registerSmsReceiver(
            msg: MessagesApplicationMsg,
            smsBroadcastReceiver: SmsReceivedReceiver
        ) {
            msg.registerReceiver(smsBroadcastReceiver, IntentFilter("android.provider.Telephony.SMS_RECEIVED"))
            msg.smsBroadcastReceiver = smsBroadcastReceiver
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before any setup below, so code reached from these calls can already read
        // instance.
        baseInstance = this
        val preferences = appPrefs
        val appName = resources.getString(R.string.app_name_message)
        val dispatcher = FunctionDispatcher(25)
        val taskDispatcher = TaskDispatcher(this, 15)
        val analytics = AnalyticsLogger.INSTANCE

        // Initialize Firebase
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }

        // Two wrappers over the same TaskDispatcher, told apart only by the index 0 or 1, are
        // passed as the two callbacks to RemoteConfigHelper.initialize.
        val firstDispatcher = WrappedTask(taskDispatcher, 0)
        val secondaryDispatcher = WrappedTask(taskDispatcher, 1)
        RemoteConfigHelper.initialize(this, { firstDispatcher.invoke() }, { secondaryDispatcher.invoke() })

        // Handle FCM Token
        val myCallback = FcmTokenCallback(this, preferences, 0)

        // When offline, the callback receives an empty string in place of a token, so it still
        // runs once.
        fun triggerCallbackWithEmptyToken(callback: FcmTokenCallback) {
            callback.invoke("")
        }

        // Needs both INTERNET and VALIDATED. For example, a captive-portal Wi-Fi reports INTERNET
        // but not VALIDATED, so this returns false. A null active network or null capabilities
        // also returns false.
        fun hasInternetAccess(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            return network != null &&
                    capabilities != null &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }

        // Offline, the token callback fires right away with ""; online, it fires only through the
        // success listener. A failed token task adds no call here.
        if (!hasInternetAccess(this)) {
            triggerCallbackWithEmptyToken(myCallback)
        } else {
            val task = FirebaseMessaging.getInstance().token
            val adsCallback = AdCallback(myCallback, 24)
            task.addOnSuccessListener(ActivityCallbackDispatcher(adsCallback, 6))
        }

        val onCompletionDispatcher = TaskFunction(16)

        // Checks only VALIDATED, unlike hasInternetAccess. With no active network,
        // getNetworkCapabilities returns null, the comparison with true fails, and the else branch
        // runs.
        fun getFirebaseMessagingToken(callback: TaskFunction) {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                val firebaseInstallations = FirebaseInstallations.getInstance()
                firebaseInstallations.id.addOnCompleteListener(
                    ActivityCallbackDispatcher(callback, 5) as OnCompleteListener<String>
                )
            } else {
                DebugLog.logError("FIREBASE_TOKEN ", "getFirebaseMessagingToken: No network !!")
                // On this path the callback receives the text "No network !!" instead of an
                // installation ID.
                callback.invoke("No network !!")
            }
        }

        getFirebaseMessagingToken(onCompletionDispatcher)

        val handlerWithDispatcher = ActivityIntentFactory(dispatcher, 0)

        // Save original configuration values
        val originalActivity = AppConfig.getActivityName()
        val originalWebUrl = AppConfig.getWebUrl()

        AppConfig.resetNotificationIcon()
        AppConfig.setAppName(appName)
        AppConfig.setActivityName(originalActivity)
        AppConfig.setWebUrl(originalWebUrl)
        // Read through AppConfig whenever it builds an intent, so it must be set before
        // notifications are shown.
        AppConfig.callbackForIntent = handlerWithDispatcher

        // Update fcmTokenCallback
        analytics.setFcmTokenCallback(FcmTokenCallback(this, preferences, 1))

        // Runs off the main thread, passing the launched coroutine's scope as its first argument.
        AppScopes.getBackgroundScope().launch {
            NotificationSetupTask(this@MessagesApplicationMsg, null).invoke(this, null)
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppForegroundObserver())

        // Theme setup runs on the main scope rather than the background one.
        AppScopes.getMainScope().launch {
            ThemeModeInitializer(this@MessagesApplicationMsg, null).invoke(this, null)
        }
    }

    override fun onTerminate() {
        // onTerminate runs only in emulated processes, so devices never reach this unregister. The
        // receiver is set by the background start (NotificationSetupTask), which may not have run yet.
        if (::smsBroadcastReceiver.isInitialized) unregisterReceiver(smsBroadcastReceiver)
        // Unregistering comes before super.onTerminate() so the receiver is released while the
        // application is still live.
        super.onTerminate()
    }

    /**
     * Empty overrides; foreground work happens in AppForegroundObserver instead.
     */
    override fun onAppForegrounded(activity: Activity) {}
    override fun onAppBackgrounded(activity: Activity) {}

    class AppForegroundObserver : DefaultLifecycleObserver {
        /**
         * ProcessLifecycleOwner calls onStart when the first activity starts after the app was in
         * the background. Each call posts a StartupTask to the main looper 500 ms later.
         */
        override fun onStart(owner: LifecycleOwner) {
            Handler(Looper.getMainLooper()).postDelayed(StartupTask(26), 500L)
        }

        override fun onStop(owner: LifecycleOwner) {}
    }
}
