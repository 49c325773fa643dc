/*
 * Decides whether the cached forecast can be shown. It reads the stored response, expiry and place
 * label, then launches ApplyForecastCoroutine on the main scope when a response exists and
 * AppUtils.isTimeElapsed reports the expiry has not passed; otherwise it closes the loading dialog
 * and shows the offline state.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherStore
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun loadWeather(weatherDetailsActivity: WeatherDetailsActivity) {
    val weatherDetailsModels: WeatherDetailsResponse? = WeatherStore.fetchWeatherDetails(weatherDetailsActivity)
    val invokeWeatherExpiry: Long = WeatherStore.fetchWeatherExpiry(weatherDetailsActivity)
    val weatherName: String = WeatherStore.fetchLocalArea(weatherDetailsActivity)

    // A missing response and an elapsed expiry lead to the same offline path.
    if (weatherDetailsModels != null && !AppUtils.isTimeElapsed(invokeWeatherExpiry)) {
        // Both branches only launch on the main scope, so this function returns without waiting
        // for the UI work.
        AppScopes.getMainScope().launch(
            block = ApplyForecastCoroutine(weatherDetailsActivity, weatherDetailsModels, weatherName, null) as suspend CoroutineScope.() -> Unit
        )
    } else {
        AppScopes.getMainScope().launch {
            weatherDetailsActivity.dismissLoadingDialog()
            weatherDetailsActivity.showOfflineState()
        }
    }
}
