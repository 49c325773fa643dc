/*
 * Reads cached weather values from the preferences store that WeatherServiceFactory.create
 * returns. Each call takes one snapshot from the store's data flow with first() and returns one
 * keyed value, or a default when that key is absent.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse
import androidx.datastore.preferences.core.longPreferencesKey; import androidx.datastore.preferences.core.stringPreferencesKey

object WeatherStore {
    @JvmStatic
    val weatherJson = stringPreferencesKey("weather_json")
    @JvmStatic
    val weatherExpiry = longPreferencesKey("weather_expiry")
    @JvmStatic
    val localArea = stringPreferencesKey("local_area")

    /**
     * Returns an empty string when no area has been saved.
     */
    suspend fun fetchLocalArea(context: Context): String {
        val service = WeatherServiceFactory.create(context)
        return service.data.first()[localArea] ?: ""
    }

    /**
     * Returns 0L when no expiry has been stored.
     */
    suspend fun fetchWeatherExpiry(context: Context): Long {
        val service = WeatherServiceFactory.create(context)
        return service.data.first()[weatherExpiry] ?: 0L
    }

    suspend fun fetchWeatherDetails(context: Context): WeatherDetailsResponse? {
        val service = WeatherServiceFactory.create(context)
        // Returns null early when no JSON is stored; otherwise Gson parses the text, and malformed
        // JSON makes fromJson throw.
        val weatherText = service.data.first()[weatherJson] ?: return null
        return Gson().fromJson(weatherText, WeatherDetailsResponse::class.java)
    }
}
