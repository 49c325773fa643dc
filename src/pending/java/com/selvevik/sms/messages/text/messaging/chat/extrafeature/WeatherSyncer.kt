package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import com.google.gson.Gson
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.prefs.ResumableCollector
import com.selvevik.sms.messages.text.messaging.chat.utils.AppLog
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherFetchLambda
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherRecord
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherServiceFactory
import java.util.Calendar

class WeatherSyncer(
    private val activity: HomeMsgActivity,
    private val response: WeatherDetailsResponse,
    private val location: String?) {

    suspend fun sync() {
        // The fetch-state update runs before the record is stored; both go through separately
        // created services.
        WeatherServiceFactory.create(activity).updateData(ResumableCollector(WeatherFetchLambda(2, null), null))
        // A valid location argument overrides the name from the response.
        val locationName = if (AppLog.isValid(location)) location.toString() else response.location.name
        // three hours from now
        val timeStampAsMili = try {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.HOUR, 3)
            calendar.timeInMillis
        } catch (e: Exception) {
            // If building the time fails, zero is stored as the timestamp.
            0L
        }
        // The whole response is stored as JSON, e.g. fetched at 10:00 it is kept with 13:00.
        val json = Gson().toJson(response)
        WeatherServiceFactory.create(activity).updateData(ResumableCollector(WeatherRecord(json, timeStampAsMili, locationName, null), null))
    }
}
