/*
 * Runs when a push token arrives and saves it in AppPreferences under "fcm_token". It asks
 * ConnectivityManager for the active network. When there is none, or its capabilities fail the
 * check, the token is dropped without being stored.
 */
package com.selvevik.sms.messages.text.messaging.chat.pushtoken

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences

class FcmTokenCallback(
    private val application: MessagesApplicationMsg,
    val prefs: AppPreferences,
    private val mode: Int
) : Function1<String, Unit> {
    override fun invoke(token: String) {
        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // the token is only stored while a validated internet connection is available
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                val oldToken = prefs.getStringOrEmpty("fcm_token")
                // An unchanged token causes no write, so repeated callbacks with the same value
                // leave the preferences untouched.
                if (!token.equals(oldToken))  {
                    prefs.putString2("fcm_token", token)
                }
            }
        }
    }
}
