package com.selvevik.sms.messages.text.messaging.chat.weather

import android.content.Context
import com.google.gson.Gson
import com.selvevik.sms.messages.text.messaging.chat.flow.firstValue
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse
import com.moloco.sdk.internal.publisher.OooOoO0

object WeatherStore {
    @JvmStatic
    val weatherJson = OooOoO0.o0OOO0o("weather_json")
    @JvmStatic
    val weatherExpiry = OooOoO0.Ooooooo("weather_expiry")
    @JvmStatic
    val localArea = OooOoO0.o0OOO0o("local_area")

    suspend fun fetchLocalArea(context: Context): String {
        val service = WeatherServiceFactory.create(context)
        // An unset area reads as an empty string, never null.
        return firstValue(service.data)[localArea] ?: ""
    }

    suspend fun fetchWeatherExpiry(context: Context): Long {
        val service = WeatherServiceFactory.create(context)
        // An unset expiry reads as 0L, earlier than any real timestamp.
        return firstValue(service.data)[weatherExpiry] ?: 0L
    }

    suspend fun fetchWeatherDetails(context: Context): WeatherDetailsResponse? {
        val service = WeatherServiceFactory.create(context)
        // No stored JSON returns null rather than an empty response; malformed JSON makes Gson
        // throw instead.
        val weatherText = firstValue(service.data)[weatherJson] ?: return null
        return Gson().fromJson(weatherText, WeatherDetailsResponse::class.java)
    }
}
