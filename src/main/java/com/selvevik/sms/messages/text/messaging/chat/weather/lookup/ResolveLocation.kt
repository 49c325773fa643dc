/*
 * Turns a device location into a weather request. It reverse-geocodes the coordinates off the main
 * thread and derives a location key and display label from the first address. It then starts
 * FetchWeatherTask through executeWithLoading and launches WeatherLoadCoroutine with the label on
 * the main scope. No address, an empty key or any thrown exception ends in showOfflineState.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup

import android.location.Geocoder
import android.location.Location
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.extensions.executeWithLoading
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda
import com.selvevik.sms.messages.text.messaging.chat.weathertask.FetchWeatherTask
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun resolveLocation(
    weatherDetailsActivity: WeatherDetailsActivity,
    geocoder: Geocoder,
    location: Location,
) {
    try {
        // The geocoder lookup can block, so it runs on Dispatchers.IO; maxResults 1 limits the
        // list to at most one address.
        val addresses = withContext(Dispatchers.IO) {
            geocoder.getFromLocation(location.latitude, location.longitude, 1)
        }
        // A null or empty result means no match and goes to the offline state instead of indexing.
        if (!addresses.isNullOrEmpty()) {
            val address = addresses[0]
            val locationKey = weatherDetailsActivity.getLocationKey(address)
            val weatherName = weatherDetailsActivity.formatAddressLabel(address)
            // With an empty key nothing is fetched and the offline state is shown instead.
            if (locationKey.isNotEmpty()) {
                val viewModel = weatherDetailsActivity.weatherDetailsViewModel
                weatherDetailsActivity.executeWithLoading(
                    FetchWeatherTask(viewModel, locationKey),
                    DispatchLambda(viewModel, 26),
                )
                AppScopes.getMainScope().launch(
                    block = WeatherLoadCoroutine(weatherDetailsActivity, weatherName, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                weatherDetailsActivity.showOfflineState()
            }
        } else {
            weatherDetailsActivity.showOfflineState()
        }
    } catch (e: IOException) {
        weatherDetailsActivity.showOfflineState()
    } catch (e: Exception) {
        weatherDetailsActivity.showOfflineState()
    }
}
