package com.selvevik.sms.messages.text.messaging.chat.weather

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The weather cache: the forecast JSON, its expiry and the place name (keys in WeatherStore). */
val Context.weatherDataStore: DataStore<Preferences> by preferencesDataStore(name = "weather")

object WeatherServiceFactory {
    @JvmStatic
    fun create(context: Context): DataStore<Preferences> = context.weatherDataStore
}
