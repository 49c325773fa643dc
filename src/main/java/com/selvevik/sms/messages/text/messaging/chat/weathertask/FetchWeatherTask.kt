/*
 * Asks the view model's API repository for weather at the given location and returns
 * requestWeather's result.
 */
package com.selvevik.sms.messages.text.messaging.chat.weathertask

import com.selvevik.sms.messages.text.messaging.chat.weather.viewmodelMsg.WeatherDetailsViewModel

class FetchWeatherTask(
    private val viewModel: WeatherDetailsViewModel,
    private val location: String
) {
    suspend fun fetch()  = WeatherDetailsViewModel.getApiRepository(viewModel).requestWeather(location);
}
