/*
 * Gson builds these nested classes from the forecast JSON: the top level holds the place, an
 * optional current block and the forecast, which holds a list of days, each with a day summary,
 * sun times and a list of hours. Condition is shared by Day and Hour. SerializedName ties each
 * property to its JSON key, and Keep keeps the classes and names through shrinking so that Gson's
 * reflection still finds them.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The forecast.json answer of the weather service: the place, the current air quality and the daily forecast with
 * its hours and sun times. Only the fields that the weather card, the details screen and the cache read.
 */
@Keep
data class WeatherDetailsResponse(
    @SerializedName("location") val location: Location,
    @SerializedName("current") val current: Current?,
    @SerializedName("forecast") val forecast: Forecast
) {
    @Keep
    data class Location(@SerializedName("name") val name: String)

    /**
     * current may be absent from the answer, and airQuality inside it too, so a reader of the EPA
     * index checks for null at three levels.
     */
    @Keep
    data class Current(@SerializedName("air_quality") val airQuality: AirQuality?)

    /**
     * The key us-epa-index has hyphens, which a Kotlin name cannot hold, so SerializedName binds
     * it to usEpaIndex.
     */
    @Keep
    data class AirQuality(@SerializedName("us-epa-index") val usEpaIndex: Int?)

    /**
     * The same type serves a day's and an hour's condition: a text label and a numeric code.
     */
    @Keep
    data class Condition(
        @SerializedName("text") val text: String,
        @SerializedName("code") val code: Int
    )

    /**
     * The days keep the order of the JSON array.
     */
    @Keep
    data class Forecast(@SerializedName("forecastday") val forecastday: List<ForecastDay>) {
        @Keep
        data class ForecastDay(
            @SerializedName("date") val date: String,
            @SerializedName("day") val day: Day,
            @SerializedName("astro") val astro: Astro,
            @SerializedName("hour") val hour: List<Hour>
        ) {
            @Keep
            data class Day(
                @SerializedName("maxtemp_c") val maxtempC: Double,
                @SerializedName("mintemp_c") val mintempC: Double,
                @SerializedName("avgtemp_c") val avgtempC: Double,
                @SerializedName("condition") val condition: Condition
            )

            /**
             * Sun times stay as the strings the service sends; nothing here parses them.
             */
            @Keep
            data class Astro(
                @SerializedName("sunrise") val sunrise: String,
                @SerializedName("sunset") val sunset: String
            )

            /**
             * time is also kept as the service's string.
             */
            @Keep
            data class Hour(
                @SerializedName("time") val time: String,
                @SerializedName("temp_c") val tempC: Double,
                @SerializedName("condition") val condition: Condition
            )
        }
    }
}
