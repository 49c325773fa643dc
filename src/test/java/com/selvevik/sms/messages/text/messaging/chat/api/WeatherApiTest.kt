/*
 * Runs the weather forecast request through a Retrofit ApiService against a local backend server
 * loaded from a news JSON file. startServer starts the server and points the weather base URL and
 * key at it before each test, and stopServer stops it afterwards. The test builds the client, runs
 * the call off the main thread and checks the parsed forecast.
 */
package com.selvevik.sms.messages.text.messaging.chat.api

import android.os.Looper
import com.google.gson.Gson
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer
import java.nio.file.Paths
import java.time.LocalDate

/** J42: the forecast request that the weather card and details screen make, answered by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WeatherApiTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer(0, Paths.get("stubs/server/news.json"))
        server.start()
        // HomeMsgActivity sets these from remote config's app_base_urls_config.
        ApiHeaders.setWeatherBaseUrl(server.baseUrl())
        ApiHeaders.setWeatherApiKey("test-key")
    }

    @After
    fun stopServer() = server.stop()

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun forecastForTheLocationHasThreeDaysHoursAndAirQuality() {
        val api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(GsonConverterFactory.create(Gson())).build().create(ApiService::class.java)
        // As FeedbackApi.requestWeather asks: 3 days, air quality, no alerts.
        val call = GlobalScope.async(Dispatchers.IO) {
            api.getWeather(ApiHeaders.getWeatherUrl(), ApiHeaders.getWeatherApiKey(), "51.5,-0.1", 3, "yes", "no")!!
        }
        // Pumps the main looper while the IO coroutine runs, sleeping 5 ms between rounds so the
        // loop does not spin flat out.
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The call has already completed, so await returns at once, or rethrows the request's
        // failure.
        val weather = runBlocking { call.await() }
        assertEquals("London", weather.location.name)
        assertEquals(3, weather.forecast.forecastday.size)
        // The first forecast day must be today's date in the yyyy-MM-dd form that
        // LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), weather.forecast.forecastday[0].date)
        assertEquals(24, weather.forecast.forecastday[0].hour.size)
        // A missing current block or air quality yields null, which fails against 2.
        assertEquals(2, weather.current?.airQuality?.usEpaIndex)
    }
}
