/*
 * Wraps one shared FirebaseRemoteConfig instance: initialize applies fetch settings and loads the
 * in-app defaults, then reports through a success or a failure callback, and the typed getters
 * read values with debug logging. The shared isInitialized flag is set only by onConfigActivated
 * after the defaults load succeeds, so later initialize calls go straight to success until
 * resetInitialized clears it. When the load fails, onConfigActivationFailed logs analytics events
 * that describe connectivity, and hands the blocking reachability probe to logFetchFailure on a
 * new thread. fetchAndActivateConfig works apart from initialize and never touches the flag.
 */
package com.selvevik.sms.messages.text.messaging.chat.config

import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.logging.AnalyticsLogger
import com.selvevik.sms.messages.text.messaging.chat.logging.DebugLog
import java.net.InetAddress

object RemoteConfigHelper {

    /**
     * Used as the minimum fetch interval, so fetchAndActivate calls more than a second apart go to
     * the server instead of reusing the last fetch.
     */
    private const val CACHE_EXPIRATION_SECONDS = 1L

    /**
     * Set only after a successful defaults load, so a call to initialize made while a load is
     * still pending sees false and starts another load.
     */
    private var isInitialized = false

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * These are analytics parameter keys and event-name prefixes, and the failure events are named
     * rc_not_loaded_i_ followed by true or false.
     */
    private val network_type = "network_type"

    private val internet = "internet"

    private val error_type = "error_type"

    private val rc_loaded = "rc_loaded"

    private val rc_not_loaded = "rc_not_loaded"

    @JvmStatic
    fun initialize(
        context: Context,
        onInitializationSuccess: () -> Unit,
        onInitializationFailure: () -> Unit
    ) {
        // Prints true while initialization has not yet succeeded, because the flag does not track
        // whether a load is pending.
        DebugLog.logError("FIREBASE_CONFIG", "Is remote config already initialization in progress ${!isInitialized}")

        if (!isInitialized) {
            DebugLog.logError("FIREBASE_CONFIG", "Initializing Firebase Remote Config...")

            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(CACHE_EXPIRATION_SECONDS)
                .build()

            // Not awaited, so the defaults load below is queued right away without waiting for the
            // settings to apply.
            remoteConfig.setConfigSettingsAsync(configSettings)

            // The complete listener runs on failure too, but returns early then, so a failed load
            // leaves isInitialized unset and only onInitializationFailure is called.
            remoteConfig.setDefaultsAsync(R.xml.firebase_rc_defaults).addOnCompleteListener(
                    ActivityCallbackDispatcher(onInitializationSuccess, 1) as OnCompleteListener<Void>)
                .addOnFailureListener { onConfigActivationFailed(onInitializationFailure, context, it) }

        } else {
            DebugLog.logError("FIREBASE_CONFIG", "Firebase Remote Config already initialized.")
            // Already initialized, so this succeeds at once on the caller's thread with no
            // Firebase call.
            onInitializationSuccess()
        }
    }

    /**
     * The defaults load's completion listener (ActivityCallbackDispatcher's default kind): marks
     * remote config initialized and calls onInitializationSuccess, only when the load succeeded.
     */
    @JvmStatic
    fun onConfigActivated(onInitializationSuccess: () -> Unit, task: Task<*>) {
        if (!task.isSuccessful) return
                    DebugLog.logFirebaseConfigActivated()
                    // Logged with no parameters, before the flag is set and the callback runs.
                    AnalyticsLogger.logEvent2(null, rc_loaded)
                    isInitialized = true
                    onInitializationSuccess()
    }

    /**
     * The defaults load's failure listener (billing2.ChatCallbacks.onFailure): calls
     * onInitializationFailure, then logs the failure with the network state.
     */
    @JvmStatic
    fun onConfigActivationFailed(onInitializationFailure: () -> Unit, context: Context, it: Exception) {
        // The caller is told first, so its failure path does not wait on the diagnostics below.
        onInitializationFailure()
        DebugLog.logError(
            "FIREBASE_CONFIG",
            "initialiseFirebaseConfig: FireBaseConfig not Activated with error: ${it.message}"
        )
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        // With no connectivity manager or no connected network, the error is logged directly as
        // rc_not_loaded_i_false carrying only error_type; otherwise the network type and
        // reachability are gathered.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
            val networkType = activeNetworkInfo.type
            val host = InetAddress.getByName("8.8.8.8")
            // The reachability check blocks, so it runs off the calling thread
            Thread { logFetchFailure(host, networkType, context, it) }.start()
        } else {
            val eventName = "${rc_not_loaded}_i_false"
            val bundle = Bundle()
            bundle.putString(error_type, it.message)
            AnalyticsLogger.logEvent2(bundle, eventName)
        }
        it.printStackTrace()
    }

    @JvmStatic
    fun fetchAndActivateConfig(onActivation: (Task<Boolean>) -> Unit?) {
        // Both branches pass the task through, so the caller must check isSuccessful and the
        // Boolean result itself.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                onActivation(it)
            } else {
                onActivation(it)
            }
        }
    }

    @JvmStatic
    fun getStringConfig(key: String): String {
        // Falls back to the defaults loaded by initialize when no fetched value has been activated
        // for the key.
        val value = remoteConfig.getString(key)
        DebugLog.logError("FIREBASE_CONFIG", "getFirebaseConfigString: $key : $value")
        return value
    }

    @JvmStatic
    fun getBoolConfig(key: String): Boolean {
        val value = remoteConfig.getBoolean(key)
        DebugLog.logError("FIREBASE_CONFIG", "getFirebaseConfigBool: $key : $value")
        return value
    }

    /**
     * Aliases of the two getters, so every read is logged the same way.
     */
    @JvmStatic fun getString(key: String): String = getStringConfig(key)
    @JvmStatic fun getBoolean(key: String): Boolean = getBoolConfig(key)
    @JvmStatic fun getBooleanConfig(key: String): Boolean = getBoolConfig(key)
    @JvmStatic fun isFlagEnabled(key: String): Boolean = getBoolConfig(key)

    const val DEFAULT_LEVEL = 0

    @JvmStatic
    fun logFetchFailure(host: InetAddress, networkType: Int, context: Context, e: Exception) {
        // Blocks for up to 5000 ms, which is why onConfigActivationFailed runs this on a new
        // thread.
        val isReachable = host.isReachable(5000)
        // True only when the active network reports both the internet and validated capabilities;
        // it picks the event name, while isReachable goes into the bundle.
        var hasValidatedInternet = false
        // 1 is ConnectivityManager.TYPE_WIFI
        if (networkType == 1) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    hasValidatedInternet = true
                }
            }
            // For example, a validated Wi-Fi network whose probe times out logs
            // rc_not_loaded_i_true with network_type wifi and internet false.
            AnalyticsLogger.logEvent2(
                Bundle().apply {
                    putString(network_type, "wifi")
                    putString(error_type, e.message)
                    putBoolean(internet, isReachable)
                },
                "${rc_not_loaded}_i_$hasValidatedInternet"
            )
        } else {
            // Any other type, mobile or ethernet alike, is reported as data, with the same
            // capability check as for Wi-Fi.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
                if (networkCapabilities != null
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    hasValidatedInternet = true
                }
            }
            AnalyticsLogger.logEvent2(
                Bundle().apply {
                    putString(network_type, "data")
                    putString(error_type, e.message)
                    putBoolean(internet, isReachable)
                },
                "${rc_not_loaded}_i_$hasValidatedInternet"
            )
        }
    }

    @JvmStatic
    fun resetInitialized() {
        // The next initialize call applies the settings again and reloads the defaults instead of
        // succeeding at once.
        isInitialized = false
    }


}
