/*
 * Shows the weather details for the device's location, or an empty state when there is no
 * permission or no forecast. onCreate inflates the layout and binds views by hand into binding
 * objects, then either starts fetchWeatherData or asks for the location permission.
 * fetchWeatherData reads the cached expiry and either loads the cached forecast or asks the
 * location providers for a fix through requestLocation. A forecast comes back through
 * bindWeatherDetails and updateWeatherViews, which store days 0 and 1 and fill the views. The
 * companion's accessors let the listener and handler classes read and write this activity's
 * private state, and bind must run before any method that reads binding or sunMoonBinding.
 */
package com.selvevik.sms.messages.text.messaging.chat.weather.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.binding2.AqiCardBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.EmptyStateBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.FooterBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.HeaderBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.HomeScreenBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.SearchResultsBinding
import com.selvevik.sms.messages.text.messaging.chat.binding2.WeatherDetailBinding
import com.selvevik.sms.messages.text.messaging.chat.forecast.DayForecastAdapter
import com.selvevik.sms.messages.text.messaging.chat.forecast.TodayForecastAdapter
import com.selvevik.sms.messages.text.messaging.chat.listeners4.ActivityCallbackDispatcher
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherStore
import com.selvevik.sms.messages.text.messaging.chat.weather.lookup.AqiLayoutChangeListener
import com.selvevik.sms.messages.text.messaging.chat.weather.lookup.ClickActionHandler
import com.selvevik.sms.messages.text.messaging.chat.weather.lookup.LocationUpdateListener
import com.selvevik.sms.messages.text.messaging.chat.weather.lookup.SunMoonLayoutListener
import com.selvevik.sms.messages.text.messaging.chat.weather.lookup.loadWeather
import com.selvevik.sms.messages.text.messaging.chat.weather.view.AqiMeterView
import com.selvevik.sms.messages.text.messaging.chat.weather.view.SunMoonPathView
import com.selvevik.sms.messages.text.messaging.chat.weather.viewmodelMsg.WeatherDetailsViewModel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Weather details screen, opened from the weather card of the home extra panel. It shows the
 * forecast that the app caches for three hours, or fetches a new one for the device's location:
 * today's temperature and condition, the hourly list, the air quality meter, the sun and moon path
 * and the next days. Without the location permission or a network it shows an empty state.
 */
class WeatherDetailsActivity : Hilt_WeatherDetailsActivity() {

    /** Set by the activity component when the activity is injected. */
    lateinit var weatherDetailsViewModel: WeatherDetailsViewModel

    /**
     * Null until onCreate has bound the views; the methods that read it return early while it is
     * null, so calling them before onCreate changes nothing.
     */
    private var binding: HomeScreenBinding? = null
    /**
     * Set as a side effect inside bind, not returned with the HomeScreenBinding, so it is filled
     * in the same pass.
     */
    private var sunMoonBinding: WeatherDetailBinding? = null
    /**
     * Written by updateWeatherViews from forecast day 0; null when the response has no days, in
     * which case updateSunMoonInfo leaves the card as it is.
     */
    private var todayForecast: WeatherDetailsResponse.Forecast.ForecastDay? = null
    /**
     * Forecast day 1, used only for the sunrise shown in the moon view; null when the response
     * holds a single day.
     */
    private var tomorrowForecast: WeatherDetailsResponse.Forecast.ForecastDay? = null
    /**
     * Only ever goes from false to true, through setAqiMeterViewAnimated; nothing in this class
     * sets it back.
     */
    private var aqiMeterViewAnimated = false
    /**
     * Null when the system service is missing or of another type; requestLocation then goes
     * straight to the offline state.
     */
    private var locationManager: LocationManager? = null
    /**
     * One instance is registered with every provider and later passed to removeUpdates in
     * onDestroy, so the same object must be used in both places.
     */
    private val locationListener = LocationUpdateListener(this)

    // The answer goes to the dispatcher's case 27, which shows the content and loads the weather
    // when the permission was granted.
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
            ActivityCallbackDispatcher(this, 27).onActivityResult(granted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and not attached; setContentView then makes the returned root
        // the content.
        val root = layoutInflater.inflate(R.layout.activity_weather_details, null, false)
        val screen = bind(root)
        binding = screen
        setContentView(screen.root)
        // The safe cast gives null instead of throwing when the service is unavailable.
        locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager

        screen.backIcon.setOnClickListener { finish() }
        // The info icon and the AQI card both open the AQI legend sheet.
        screen.menuIcon.setOnClickListener { ClickActionHandler(this, 0).invoke(it) }
        screen.aqiBinding.aqiLayout.setOnClickListener { ClickActionHandler(this, 1).invoke(it) }

        // Either the fine or the coarse grant counts here, but the request below asks only for the
        // fine one.
        if (hasLocationPermission()) {
            showContent(true)
            fetchWeatherData()
        } else {
            // The launcher was registered in a field initializer, before the activity is started,
            // which is when registerForActivityResult must be called.
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Stops the fixes from reaching the listener after the activity is gone.
     */
    override fun onDestroy() {
        locationManager?.removeUpdates(locationListener)
        super.onDestroy()
    }

    private fun bind(root: View): HomeScreenBinding {
        // The non-null assertion makes a missing id fail here, with NullPointerException, rather
        // than at first use of the view.
        fun <T : View> find(id: Int): T = root.findViewById<T>(id)!!
        // The views are passed in the order of the binding's constructor parameters; swapping two
        // of the same type compiles but binds the wrong view.
        val aqiCard = AqiCardBinding(
            find(R.id.weatherAqiCard), find<AqiMeterView>(R.id.weatherAqiMeter), find(R.id.weatherAqiLayout),
            find(R.id.weatherAqiValueText), find(R.id.weatherAqiLevelText), find(R.id.weatherAqiUnitText)
        )
        val emptyState = EmptyStateBinding(
            find(R.id.weatherEmptyState), find<FrameLayout>(R.id.weatherEmptyContainer),
            find<AppCompatButton>(R.id.weatherEmptyAction), find(R.id.weatherEmptyContent),
            find(R.id.weatherEmptyIcon), find(R.id.weatherEmptySecondIcon),
            find<LottieAnimationView>(R.id.weatherEmptyAnimation), find(R.id.weatherEmptyMessage)
        )
        // The sun and moon card binding is kept apart from the screen binding.
        sunMoonBinding = WeatherDetailBinding(
            find(R.id.weatherSunMoonCard), find(R.id.weatherSunIcon), find(R.id.weatherMoonIcon),
            find<SunMoonPathView>(R.id.weatherSunMoonPath), find(R.id.weatherSunriseText),
            find(R.id.weatherSunsetText), find(R.id.weatherSunMoonTemperatureText),
            find<TextView>(R.id.weatherSunMoonCityText), find<TextView>(R.id.weatherSunMoonDateText),
            find(R.id.weatherSunMoonDivider)
        )
        // The root must be a ConstraintLayout or the cast throws ClassCastException; the top,
        // search and bottom layouts are passed both as views and wrapped in their own bindings.
        return HomeScreenBinding(
            root as ConstraintLayout, find(R.id.weatherTopLayout), find(R.id.weatherSearchLayout),
            find(R.id.weatherBottomLayout), find(R.id.weatherTopFrame), find(R.id.weatherBottomFrame), aqiCard,
            SearchResultsBinding(find(R.id.weatherSearchLayout)), HeaderBinding(find(R.id.weatherTopLayout)),
            FooterBinding(find(R.id.weatherBottomLayout)), find<AppCompatImageView>(R.id.weatherBackIcon),
            find<AppCompatImageView>(R.id.weatherMenuIcon), find(R.id.weatherTodayLayout),
            find(R.id.weatherHourlyLayout), find<NestedScrollView>(R.id.weatherScrollView),
            find<RecyclerView>(R.id.weatherHourlyRecycler), find<RecyclerView>(R.id.weatherDaysRecycler), emptyState,
            find<AppCompatTextView>(R.id.weatherTitleText), find(R.id.weatherSubtitleText),
            find(R.id.weatherDateText), find(R.id.weatherTemperatureText), find(R.id.weatherConditionText),
            find(R.id.weatherHumidityText), find(R.id.weatherWindText), find(R.id.weatherPressureText),
            find(R.id.weatherUvText), find(R.id.weatherVisibilityText)
        )
    }

    /**
     * True when either the fine or the coarse permission is granted.
     */
    private fun hasLocationPermission(): Boolean =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * A cached forecast that has not expired is shown at once; otherwise the device's location is
     * looked up and a new forecast fetched for it.
     */
    fun fetchWeatherData() {
        // The loading state starts before the coroutine; showOfflineState and bindWeatherDetails
        // both end it.
        setLoadingState(true)
        // lifecycleScope cancels this work when the activity is destroyed.
        lifecycleScope.launch {
            // An elapsed expiry means the cache is stale, so a new location is needed; otherwise
            // the stored forecast is loaded.
            if (AppUtils.isTimeElapsed(WeatherStore.fetchWeatherExpiry(this@WeatherDetailsActivity))) {
                requestLocation(this@WeatherDetailsActivity)
            } else {
                loadWeather(this@WeatherDetailsActivity)
            }
        }
    }

    /** With the location permission the forecast is shown; without it, a way to the app's settings. */
    fun showContent(show: Boolean) {
        val screen = binding ?: return
        // The scroll view and the empty state are always set opposite to each other, so exactly
        // one of them is visible.
        screen.scrollView.visibility = if (show) View.VISIBLE else View.GONE
        screen.emptyStateBinding.root.visibility = if (show) View.GONE else View.VISIBLE
        // Only hiding the content rewrites the empty state's texts; showing it leaves them as they
        // were, just hidden.
        if (!show) {
            screen.emptyStateBinding.messageText.setText(R.string.permission_required_location)
            screen.emptyStateBinding.actionButton.setText(R.string.nav_menu_item_setting)
            // Each call replaces the button's earlier click listener, such as the retry one set by
            // showOfflineState.
            screen.emptyStateBinding.actionButton.setOnClickListener { ClickActionHandler(this, 3).invoke(it) }
        }
    }

    /** No forecast could be had: the empty state offers a retry. */
    fun showOfflineState() {
        // Ends the loading state first, so it does not stay over the empty state.
        dismissLoadingDialog()
        val screen = binding ?: return
        // The same scroll view and empty state switch as showContent(false), but with the retry
        // message.
        screen.scrollView.visibility = View.GONE
        screen.emptyStateBinding.root.visibility = View.VISIBLE
        screen.emptyStateBinding.messageText.setText(R.string.no_internet_try_again_later)
        screen.emptyStateBinding.actionButton.setText(R.string.weather_retry)
        // Replaces the button's earlier click listener, such as the settings one set by
        // showContent(false).
        screen.emptyStateBinding.actionButton.setOnClickListener { ClickActionHandler(this, 2).invoke(it) }
    }

    fun dismissLoadingDialog() {
        // Only ends the loading state; the content and the empty state keep their visibility.
        setLoadingState(false)
    }

    /** The lower-case place name that the forecast is asked for, as the home panel's weather card does. */
    fun getLocationKey(address: Address): String =
        listOf(address.locality, address.subLocality, address.adminArea, address.countryName)
            .firstOrNull { !it.isNullOrBlank() }?.lowercase() ?: ""

    /** The two most specific parts of the address, such as "Soho, London", shown as the place's name. */
    fun formatAddressLabel(address: Address): String =
        listOf(address.subLocality, address.locality, address.adminArea, address.countryName)
            .filter { !it.isNullOrBlank() }.take(2).joinToString(", ")

    /** Shows the sun's times and icon while the sun is up, the moon's otherwise. */
    fun updateSunMoonInfo(isSun: Boolean) {
        val sunMoon = sunMoonBinding ?: return
        // Returns without change until a forecast with today's astro data has been stored.
        val today = todayForecast?.astro ?: return
        sunMoon.sunIcon.visibility = if (isSun) View.VISIBLE else View.GONE
        sunMoon.moonIcon.visibility = if (isSun) View.GONE else View.VISIBLE
        // In the sun view the two texts show today's sunrise and sunset; in the moon view, today's
        // sunset and tomorrow's sunrise.
        sunMoon.sunriseText.text = if (isSun) today.sunrise else today.sunset
        // The moon view's second text is empty when there is no day 1.
        sunMoon.sunsetText.text = if (isSun) today.sunset else tomorrowForecast?.astro?.sunrise ?: ""
    }

    /**
     * Static accessors through which the helper classes reach this activity's private fields.
     */
    companion object {
        const val DEFAULT_INDEX = 0
        const val stableFlag = 0

        @JvmStatic
        fun getBinding(activity: WeatherDetailsActivity): HomeScreenBinding? = activity.binding

        @JvmStatic
        fun getLocationManager(activity: WeatherDetailsActivity): LocationManager? = activity.locationManager

        @JvmStatic
        fun getTodayForecast(activity: WeatherDetailsActivity) = activity.todayForecast

        @JvmStatic
        fun getTomorrowForecast(activity: WeatherDetailsActivity) = activity.tomorrowForecast

        /**
         * Only stores the day; no view is changed until updateSunMoonInfo or updateWeatherViews
         * runs.
         */
        @JvmStatic
        fun showTodayForecast(activity: WeatherDetailsActivity, forecastDay: WeatherDetailsResponse.Forecast.ForecastDay) {
            activity.todayForecast = forecastDay
        }

        /**
         * Only stores the day; it is read for the moon view's sunrise text.
         */
        @JvmStatic
        fun showTomorrowForecast(activity: WeatherDetailsActivity, forecastDay: WeatherDetailsResponse.Forecast.ForecastDay) {
            activity.tomorrowForecast = forecastDay
        }

        @JvmStatic
        fun isAqiMeterViewAnimated(activity: WeatherDetailsActivity): Boolean = activity.aqiMeterViewAnimated

        /**
         * Sets the flag for good; there is no accessor that clears it.
         */
        @JvmStatic
        fun setAqiMeterViewAnimated(activity: WeatherDetailsActivity) {
            activity.aqiMeterViewAnimated = true
        }

        @JvmStatic
        fun openAppSettings(activity: WeatherDetailsActivity, view: View) {
            // Opens the system's details page for this package, built as a package-scheme URI,
            // where the user can grant the permission.
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }

        /**
         * Asks the GPS and network providers for a fix; the first one goes to the listener, which
         * looks up its address. Without a provider or the permission nothing comes, so the offline
         * state is shown.
         */
        @JvmStatic
        fun requestLocation(activity: WeatherDetailsActivity) {
            val manager = activity.locationManager
            // The safe call turns a null manager into an empty list, so the check below covers
            // both cases. For example, with GPS off and network on, only the network provider is
            // asked.
            val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .filter { manager?.isProviderEnabled(it) == true }
            // The permission is checked last, after the providers; any failure ends in the offline
            // state instead of leaving the loading state up.
            if (manager == null || providers.isEmpty() || !activity.hasLocationPermission()) {
                activity.showOfflineState()
                return
            }
            try {
                // Zero minimum time and distance ask for fixes as often as each provider gives
                // them; whichever provider answers first reaches the listener.
                providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, activity.locationListener) }
            } catch (e: SecurityException) {
                activity.showOfflineState()
            }
        }

        /** A fetched forecast: the views show it and the content replaces the loading state. */
        @JvmStatic
        fun bindWeatherDetails(activity: WeatherDetailsActivity, response: WeatherDetailsResponse, query: String) {
            // The views are filled before the loading state ends, so the content does not show
            // empty.
            updateWeatherViews(activity, response, query)
            activity.dismissLoadingDialog()
            // The search layout is made visible only here, once a forecast has been bound.
            activity.binding?.searchLayout?.visibility = View.VISIBLE
        }

        /** Fills the screen from a forecast, under the given place name. */
        @JvmStatic
        fun updateWeatherViews(activity: WeatherDetailsActivity, response: WeatherDetailsResponse, name: String) {
            // Does nothing until the views are bound.
            val screen = activity.binding ?: return
            val days = response.forecast.forecastday
            // getOrNull gives null for a short list instead of throwing IndexOutOfBoundsException.
            activity.todayForecast = days.getOrNull(0)
            activity.tomorrowForecast = days.getOrNull(1)
            // Hides the empty state, for example after a retry has succeeded.
            activity.showContent(true)
            screen.titleText.text = name
            activity.todayForecast?.let { today ->
                screen.temperatureText.text = activity.getString(R.string.weather_temperature, today.day.avgtempC.roundToInt())
                screen.conditionText.text = today.day.condition.text
                screen.subtitleText.text = activity.getString(
                    R.string.weather_max_min, today.day.maxtempC.roundToInt(), today.day.mintempC.roundToInt()
                )
                screen.dateText.text = today.date
                // Today's hours go in a horizontal list; the next days go in a vertical list
                // below.
                screen.appsRecycler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                screen.appsRecycler.adapter = TodayForecastAdapter(activity, today.hour)
            }
            screen.shortcutsRecycler.layoutManager = LinearLayoutManager(activity)
            // The adapter gets every forecast day, today included.
            screen.shortcutsRecycler.adapter = DayForecastAdapter(activity, days)

            // The EPA index (1 to 6) is scaled by 50 into the AQI bands of the legend sheet.
            val aqi = (response.current?.airQuality?.usEpaIndex ?: 0) * 50
            val aqiCard = screen.aqiBinding
            aqiCard.aqiValueText.text = aqi.toString()
            // Traced with the scaling above: index 1 gives 50 (good), 2 gives 100 (moderate), 3
            // gives 150, 4 gives 200, 5 gives 250 (very unhealthy), and 6 gives 300 (dangerous); a
            // missing index gives 0 (good).
            aqiCard.aqiLevelText.setText(
                when (aqi) {
                    in 0..50 -> R.string.weather_good
                    in 51..100 -> R.string.weather_moderate
                    in 101..150 -> R.string.weather_unhealthy_sensitive_group
                    in 151..200 -> R.string.weather_unhealthy
                    in 201..299 -> R.string.weather_very_unhealthy
                    else -> R.string.weather_dangerous
                }
            )
            // The meter animates once it is scrolled into sight.
            aqiCard.aqiLayout.addOnLayoutChangeListener(AqiLayoutChangeListener(aqiCard.aqiLayout, aqiCard.aqiMeter, activity, aqi))

            // Skipped when bind has not set the card binding.
            activity.sunMoonBinding?.let { sunMoon ->
                sunMoon.cityText.text = name
                // Null, which shows as empty text, when the response has no days.
                sunMoon.dateText.text = activity.todayForecast?.date
                // Copies the temperature text set above; without day 0 it keeps whatever that view
                // already showed.
                sunMoon.temperatureText.text = screen.temperatureText.text
                // The path is drawn once the card is scrolled into sight.
                sunMoon.root.addOnLayoutChangeListener(SunMoonLayoutListener(screen, sunMoon, activity))
                // The card starts in the sun view; it stays unchanged when day 0 carries no astro
                // data.
                activity.updateSunMoonInfo(true)
            }
        }
    }
}
