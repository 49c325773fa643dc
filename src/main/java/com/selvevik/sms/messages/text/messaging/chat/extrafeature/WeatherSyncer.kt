/*
 * Caches a weather response in a preferences data store, together with an expiry time and an area
 * name. sync first clears the whole store, then writes the Gson JSON of the response, the expiry
 * and the name in one edit.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import com.google.gson.Gson
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import androidx.datastore.preferences.core.edit
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherStore
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherServiceFactory
import java.util.Calendar

class WeatherSyncer(
    private val activity: HomeMsgActivity,
    private val response: WeatherDetailsResponse,
    private val location: String?) {

    suspend fun sync() {
        // The old record is cleared before the new one is stored; both go through separately
        // created services.
        WeatherServiceFactory.create(activity).edit { it.clear() }
        // The caller's location wins when AppScopes.isValidString accepts it; otherwise the
        // response's own location name is stored.
        val locationName = if (AppScopes.isValidString(location)) location.toString() else response.location.name
        // three hours from now
        val timeStampAsMili = try {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR, 3)
            calendar.timeInMillis
        } catch (e: Exception) {
            0L
        }
        val json = Gson().toJson(response)
        WeatherServiceFactory.create(activity).edit { preferences ->
            preferences[WeatherStore.weatherJson] = json
            // The value is in epoch milliseconds, or 0 if the calendar step threw.
            preferences[WeatherStore.weatherExpiry] = timeStampAsMili
            preferences[WeatherStore.localArea] = locationName
        }
    }
}
