package com.selvevik.sms.messages.text.messaging.chat.apirequest

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.selvevik.sms.messages.text.messaging.chat.api.Result
import com.selvevik.sms.messages.text.messaging.chat.helpers.fetchWallpapers
import kotlinx.coroutines.CoroutineScope

/**
 * The fields of the API token request (v1/token/createToken) that the home screen sends once it is
 * online without a token: the device, the app, its version, the country, the push token and the
 * device type the caller gives.
 */
fun createAdRequestMap(context: Context, countryName: String, appName: String, fcmToken: String, deviceType: Int): HashMap<String, Any> {
    val data = HashMap<String, Any>()
    data["deviceId"] = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    data["appName"] = appName
    data["appVersion"] = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
    data["sdkVersion"] = Build.VERSION.SDK_INT.toString()
    data["countryName"] = countryName
    data["fcmToken"] = fcmToken
    data["deviceType"] = deviceType
    return data
}

/** Runs one API call and hands its states (loading, then success or failure) to onResult. */
fun <T> executeApiRequest(context: Context, call: suspend (CoroutineScope) -> T, onResult: (Result) -> Any?) =
    fetchWallpapers(context, call, onResult)
