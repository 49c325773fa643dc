/*
 * Implements the function type (KeyValueBuilder) -> Unit, so an instance can be passed wherever
 * Crashlytics custom keys are set through a builder lambda, and invoke writes one key per value.
 * Device and user values come in through the constructor. The Play services status, install source
 * and network validation are read from the activity when invoke runs. The build variant, version
 * and type keys are fixed strings rather than values read from the build.
 */
package com.selvevik.sms.messages.text.messaging.chat.logging

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.KeyValueBuilder
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

class CrashlyticsKeysSetter(
    val userCountry: String,
    val simCount: Int,
    val isSimAvailableOrNot: Boolean,
    val simSignalStrength: Int,
    val activity: HomeMsgActivity,
    val appLanguage: String,
    val appTheme: String,
    val isPremiumUser: Boolean
) : (KeyValueBuilder) -> Unit {

    override fun invoke(crashlytics: KeyValueBuilder) {
        crashlytics.key("build_variant", "production")
        crashlytics.key("user_country", userCountry)
        crashlytics.key("sim_count", simCount)
        crashlytics.key("sim_available_or_not", isSimAvailableOrNot)
        crashlytics.key("sim_signal_strength", simSignalStrength)
        crashlytics.key("build_version", "2.4.9")
        crashlytics.key("build_type", "release")
        // Stores the integer status code from GoogleApiAvailability, not a Boolean, and
        // ConnectionResult.SUCCESS (0) means the services are usable.
        crashlytics.key(
            "is_play_service",
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        )
        
        // getInstallSourceInfo exists from API 30 (R), so older devices use the deprecated call
        // instead, and a null installer is stored as an empty string.
        val installSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.packageManager.getInstallSourceInfo(activity.packageName).installingPackageName ?: ""
        } else {
            @Suppress("DEPRECATION")
            activity.packageManager.getInstallerPackageName(activity.packageName) ?: ""
        }
        
        crashlytics.key("install_source", installSource)
        crashlytics.key("app_language", appLanguage)
        crashlytics.key("app_theme", appTheme)
        crashlytics.key("is_premium", isPremiumUser)
        // True only for a validated network, and when the capabilities are null, as with no active
        // network, the key is false.
        crashlytics.key(
            "is_network_enable",
            activity.getSystemService(Context.CONNECTIVITY_SERVICE).let {
                val connectivityManager = it as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
            }
        )
    }
}
