/*
 * Reads the cached response on Dispatchers.IO, then either renders it with the given label through
 * updateWeatherViews or shows the offline state when nothing is cached.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup

import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherStore
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showWeather(
    weatherDetailsActivity: WeatherDetailsActivity,
    name: String,
) {
    val weatherDetailsModel = withContext(Dispatchers.IO) {
        WeatherStore.fetchWeatherDetails(weatherDetailsActivity)
    }

    // Unlike loadWeather, no expiry is checked here, so an expired cache is still displayed.
    if (weatherDetailsModel == null) {
        weatherDetailsActivity.showOfflineState()
    } else {
        WeatherDetailsActivity.updateWeatherViews(weatherDetailsActivity, weatherDetailsModel, name)
    }
}
