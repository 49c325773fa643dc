/*
 * Caches a weather response in the weather DataStore as JSON, together with an expiry timestamp
 * three hours ahead and a place label, after wiping every earlier key in that store.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.lookup

import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherStore
import com.selvevik.sms.messages.text.messaging.chat.weather.activity.WeatherDetailsActivity
import com.selvevik.sms.messages.text.messaging.chat.weather.weatherDataStore
import java.util.Calendar

suspend fun cacheWeather(
    weatherDetailsActivity: WeatherDetailsActivity,
    weatherDetailsModel: WeatherDetailsResponse,
    name: String?,
) {
    // Clearing runs as its own edit before the write, so the store is briefly empty between the
    // two edits.
    weatherDetailsActivity.weatherDataStore.edit { preferences ->
        preferences.clear()
    }
    // A caller-supplied name is used when AppScopes.isValidString accepts it; otherwise the label
    // falls back to the response's location name.
    val weatherName = if (AppScopes.isValidString(name)) name.toString() else weatherDetailsModel.location.name
    // Cached forecast stays valid for three hours; 0 marks it as already expired.
    val expirationTimestamp: Long = try {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, 3)
        calendar.timeInMillis
    } catch (e: Exception) {
        0L
    }
    val messageString: String = Gson().toJson(weatherDetailsModel)
    // JSON, expiry and label go in one edit so they are replaced together.
    weatherDetailsActivity.weatherDataStore.edit { preferences ->
        preferences[WeatherStore.weatherJson] = messageString
        preferences[WeatherStore.weatherExpiry] = expirationTimestamp
        preferences[WeatherStore.localArea] = weatherName
    }
}
