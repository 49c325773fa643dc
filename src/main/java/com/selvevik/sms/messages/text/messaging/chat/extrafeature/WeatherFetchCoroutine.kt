/*
 * Reads stored weather details, their expiry and the local area name, then on the main thread
 * either shows them in the fragment or has it start location updates.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun fetchAndShowWeather(fragment: ExtraFeatureFragment) {

    // With no attached activity there is no context to read from, so the function returns and
    // neither fragment call runs.
    val context: Context = fragment.activity ?: return

    val response = WeatherStore.fetchWeatherDetails(context);
    val expiry  = WeatherStore.fetchWeatherExpiry(context);
    val msg = WeatherStore.fetchLocalArea(context);
    // Show the weather only when a response exists and its time has not elapsed
    if (response != null && !AppUtils.isTimeElapsed(expiry)) {
        withContext(Dispatchers.Main) {
            fragment.updateWeather(response, msg)
        }
    } else {
        // A missing or expired response lands here instead of being shown.
        withContext(Dispatchers.Main) {
            fragment.startLocationUpdates()

        }
    }
}
