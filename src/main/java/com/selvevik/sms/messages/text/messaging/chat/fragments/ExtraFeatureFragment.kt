/*
 * Runs a side drawer for the home screen with shortcut tiles for backup and scheduling, a weather
 * and air-quality card, a trending-news list and a grid of app sections. The host activity hands
 * itself in through onActivityAttached, which binds the layout, wires the click actions and
 * registers the location-permission and location-settings result launchers. After that,
 * onFragmentShown refreshes the news, the no-internet banner and the weather opt-in state each
 * time the drawer appears. Weather data goes from a location request through background helpers
 * into loadWeather, which observes the view model and hands each result to updateWeather.
 * Horizontal drags are intercepted and reported to the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragments

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.gson.reflect.TypeToken
import com.selvevik.sms.messages.text.messaging.chat.R
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.selvevik.sms.messages.text.messaging.chat.adlisteners.TaskFunction
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils
import com.selvevik.sms.messages.text.messaging.chat.api.Failure
import com.selvevik.sms.messages.text.messaging.chat.api.Loading
import com.selvevik.sms.messages.text.messaging.chat.api.Success
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity
import com.selvevik.sms.messages.text.messaging.chat.billing2.ChatCallbacks
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding
import androidx.core.content.ContextCompat
import com.selvevik.sms.messages.text.messaging.chat.cursor.setOnClickAction
import com.selvevik.sms.messages.text.messaging.chat.dialogs.CommonDialog
import com.selvevik.sms.messages.text.messaging.chat.drawer.AppSectionAdapter
import com.selvevik.sms.messages.text.messaging.chat.sections.AppSectionModel
import com.selvevik.sms.messages.text.messaging.chat.drawer.NewsAdapter
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.loadDrawerAds
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.ExtraFeatureActionHandler
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.ExtraFeatureInjectableView
import com.selvevik.sms.messages.text.messaging.chat.fragmentviews.HomeFragmentView
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.ExtraFeaturesLoader
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.HomeActionFunction
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.OneShotLocationListener
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.fetchAndShowWeather
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.WeatherSyncer
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.utils.getDeviceCountry
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity
import com.selvevik.sms.messages.text.messaging.chat.model.NewsData
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText
import com.selvevik.sms.messages.text.messaging.chat.model.WeatherDetailsResponse
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ExceptionState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.LoadingState
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsSuccess
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg.BackupMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.config.RemoteConfigHelper
import com.selvevik.sms.messages.text.messaging.chat.pushtoken.RemoteDefaults
import com.selvevik.sms.messages.text.messaging.chat.extensions.executeWithLoading
import com.selvevik.sms.messages.text.messaging.chat.billing2.GsonHolder.getGson
import kotlin.Pair
import kotlin.Triple
import com.selvevik.sms.messages.text.messaging.chat.weather.viewmodelMsg.WeatherDetailsViewModel
import com.selvevik.sms.messages.text.messaging.chat.weather.WeatherIconMapper
import com.selvevik.sms.messages.text.messaging.chat.weathertask.FetchWeatherTask
import com.selvevik.sms.messages.text.messaging.chat.widget.WidgetAppsModel

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

@AndroidEntryPoint
class ExtraFeatureFragment(context: Context, attributeSet: AttributeSet) : ExtraFeatureInjectableView(context, attributeSet), HomeFragmentView {

    /**
     * Supplies the weather LiveData that loadWeather observes and is handed to FetchWeatherTask.
     */
    @Inject
    lateinit var weatherDetailsViewModel: WeatherDetailsViewModel
    /**
     * Loads category news in onFragmentShown and exposes categoryData, which is observed there.
     */
    @Inject
    lateinit var newsViewModel: NewsViewModel

    /**
     * Every use casts this to ContextPermissionChecker, so the injected implementation must be
     * that type or the cast throws.
     */
    @Inject
    lateinit var permissionManager: PermissionChecker

    /**
     * Created in onActivityAttached, so postList and refreshAppsIfEmpty do nothing before the
     * first attach.
     */
    private var appSectionAdapter: AppSectionAdapter? = null
    /**
     * Kept so that onDetached can dismiss the location-permission dialog.
     */
    private var confirmLocationDialog: CommonDialog? = null
    var ignoreTouches: Boolean = false
    /**
     * Set once a move passes the slop, so a drag is reported to the activity only once per
     * gesture. Down, up and cancel reset it.
     */
    private var isDraggingHorizontally = false
    /**
     * Set in onActivityAttached and null if the system service cast fails. Every use goes through
     * a safe call.
     */
    private var locationManager: LocationManager? = null
    /**
     * Shows the Play services dialog that asks the user to turn location on. Its result either
     * requests a fix or brings back the opt-in footer.
     */
    private var locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest>?=null
    /**
     * Passed to loadCategoryNews only when currentCategory is "trending".
     */
    private var newsArticleId: String? = null
    /**
     * Asks for fine location from the weather footer. Its callback decides between checking
     * settings, locating and showing the denial dialog.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>?=null
    /**
     * First forecast day of the latest response, or null when the response has no forecast days.
     */
    private var todayForecast: WeatherDetailsResponse.Forecast.ForecastDay? = null
    /**
     * Rebuilt in onFragmentShown whenever news is reloaded. Its item count is one of the reload
     * triggers.
     */
    private var trendNewsAdapter: NewsAdapter? = null
    /**
     * Position of the last ACTION_DOWN. Each move is measured from here, not from the previous
     * move, so the offset builds up over the gesture.
     */
    private var lastTouchCoords = Pair(0f, 0f)
    /**
     * X of the last down event, or -1 before any. It is passed to the activity when a horizontal
     * drag starts.
     */
    var touchDownX = -1
    /**
     * System distance in pixels that a finger must travel before a move counts as a drag.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Decides whether newsArticleId goes into the news request.
     */
    private var currentCategory = "trending"
    /**
     * Cleared and refilled in place by the news observer, after which the adapter is notified.
     */
    private var trendNews = ArrayList<ProcessedText>()
    /**
     * Device country, refreshed on each show before the news request that uses it.
     */
    private var countryCode = ""
    /**
     * Activity that already observes categoryData. It stops repeated shows from adding duplicate
     * observers, while a new activity instance gets its own.
     */
    private var newsObserverOwner: HomeMsgActivity? = null


    /**
     * One instance is registered for both the GPS and network providers in startLocationUpdates.
     */
    private var locationListener: LocationListener = OneShotLocationListener(this)
    /**
     * requestPermissionFor compares its argument with these four codes. Any other value falls back
     * to the SMS request.
     */
    private var callPermissionCode = 486
    var smsPermissionCode = 200
    var contactPermissionCode = 400
    private var notificationPermissionCode = 101

    companion object {
        /**
         * AQI used when the response has no EPA index. Zero lands in the good band.
         */
        const val DEFAULT_VALUE = 0

        /** OneShotLocationListener unregisters itself from this manager after its one fix. */
        @JvmStatic
        fun getLocationManager(fragment: ExtraFeatureFragment): LocationManager? = fragment.locationManager
    }



    /**
     * registerForActivityResult throws IllegalStateException once the activity is STARTED, so this
     * must run early in the activity lifecycle. It sets activity and binding, which every other
     * method depends on.
     */
    override fun onActivityAttached(activity: HomeMsgActivity) {
        this.activity = activity
        // Binds the children this view already has, with no inflation.
        binding = ExtraFeatureBinding.bind(this)
        (binding as ExtraFeatureBinding).apply {
            // Backup opens only when neither sync flag is set and SMS permission is held. Without
            // permission it asks for the SMS group instead.
            msgBackup.setOnClickAction {
                AppUtils.logAnalyticsEvent(null, "rd_backup_restore")
                if (!MessengerFragment.isSyncRunning() && !SettingsMsgActivity.isSyncInProgress()) {
                    if (!(permissionManager as ContextPermissionChecker).hasSmsPermission()) {
                        requestPermissionFor(smsPermissionCode)
                    } else {
                        this@ExtraFeatureFragment.activity?.let {
                            it.startActivity(Intent(it, BackupMsgActivity::class.java), null)
                        }
                    }
                } else {
                    // A sync or restore is already running
                    this@ExtraFeatureFragment.activity?.let {
                        AppUtils.showToast(it, resources.getString(R.string.sync_progress_wait))
                    }
                }
            }
            // Same gate as backup: a running sync shows a wait toast, and missing SMS permission
            // triggers the SMS request.
            msgScheduler.setOnClickAction {
                AppUtils.logAnalyticsEvent(null, "rd_schedule")
                if (!MessengerFragment.isSyncRunning() && !SettingsMsgActivity.isSyncInProgress()) {
                    if (!(permissionManager as ContextPermissionChecker).hasSmsPermission()) {
                        requestPermissionFor(smsPermissionCode)
                    } else {
                        this@ExtraFeatureFragment.activity?.let {
                            it.startActivity(Intent(it, ScheduleMsgActivity::class.java), null)
                        }
                    }
                } else {
                    // A sync or restore is already running
                    this@ExtraFeatureFragment.activity?.let {
                        AppUtils.showToast(it, resources.getString(R.string.sync_progress_wait))
                    }
                }
            }

            weatherInfo.header.setOnClickAction(ExtraFeatureActionHandler(this@ExtraFeatureFragment,8))
            // The footer is the opt-in state. Tapping it asks for fine location, and
            // requestPermissionLauncher, registered below before any tap can happen, handles the
            // answer.
            weatherInfo.footer.setOnClickAction {
                requestPermissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            // Requires activity to have been set at the top of onActivityAttached. A null activity throws
            // here.
            appSectionAdapter = AppSectionAdapter(this@ExtraFeatureFragment.activity!!)
            // Two-column grid. Nested scrolling is off, so the grid scrolls with its parent rather
            // than on its own.
            moreAppList.apply {
                layoutManager = GridLayoutManager(context, 2)
                adapter = appSectionAdapter
                isNestedScrollingEnabled = false
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            }
        }
        // Unregisters the previous launcher first, so that repeated onActivityAttached calls leave a
        // single settings-result callback registered.
        locationSettingsLauncher?.unregister()
        // The result comes back after the user answers the system dialog for turning location on.
        locationSettingsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            AppUtils.logAnalyticsEvent(
                null,
                if (result.resultCode == Activity.RESULT_OK) "weather_location_allow" else "weather_location_disallow"
            )

            // Location was turned on, so a fix is requested now.
            if (result.resultCode == Activity.RESULT_OK) {
                requestCurrentLocation()
            } else {
                // Location stays off, so the opt-in footer is shown again in place of the weather
                // header.
                toggleWeatherDrawer(true)

            }
        }

        // The safe cast leaves the field null rather than throwing when the service is missing.
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        requestPermissionLauncher?.unregister()
        // Each grant or denial is logged, then handled by the branches below.
        requestPermissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            AppUtils.logAnalyticsEvent(
                null,
                if (isGranted) "weather_location_allow" else "weather_location_disallow"
            )
            if (isGranted) {
                // The check is == false, so a null locationManager skips the settings check and
                // goes straight to requestCurrentLocation.
                if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
                    // High accuracy makes the settings check require GPS, which is the provider
                    // found off above.
                    val locationRequest: LocationRequest = LocationRequest.create().apply {
                        priority =
                            LocationRequest.PRIORITY_HIGH_ACCURACY
                    }
                    val builder: LocationSettingsRequest.Builder =
                        LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest)
                    val client: SettingsClient = LocationServices.getSettingsClient(this.activity!!)
                    // If settings do not meet the request, the failure is a ResolvableApiException
                    // whose resolution opens the system dialog through locationSettingsLauncher.
                    val task = client.checkLocationSettings(builder.build())
                    task.run {
                        addOnSuccessListener(TaskFunction(TaskFunction(19), 8))
                        addOnFailureListener { e ->
                            if (e is ResolvableApiException) {
                                try {
                                    locationSettingsLauncher?.launch(
                                        IntentSenderRequest.Builder(e.resolution)
                                            .build()
                                    )
                                } catch (ignored: IntentSender.SendIntentException) {
                                }
                            }
                        }
                    }
                } else {
                    // GPS is on or its state is unknown: locate now and show the weather header.
                    requestCurrentLocation()
                    toggleWeatherDrawer(false)
                }
            } else {
                // On denial the footer returns, and a dialog explains why location is needed. Its
                // positive action is HomeActionFunction.
                toggleWeatherDrawer(true)
                // Showing a dialog on a finishing or destroyed activity throws a window
                // BadTokenException, so the dialog is skipped then.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    val confirmDialog = CommonDialog(this@ExtraFeatureFragment.activity!!)
                    confirmLocationDialog = confirmDialog
                    confirmDialog.showMessageDialog(this@ExtraFeatureFragment.activity!!, activity.resources.getString(
                        R.string.permission_dialog_title
                    ), activity.resources.getString(
                        R.string.permission_required_location
                    ), activity.resources.getString(
                        R.string.nav_menu_item_setting
                    ), activity.resources.getString(
                        R.string.button_cancel), HomeActionFunction(activity, 0), null)
                }
            }
        }
        // Starts loading the app sections as soon as the views and launchers are ready.
        fetchWeatherData()
    }

    /**
     * Reads the "promotion_apps" remote value, parses it with Gson as a WidgetAppsModel and
     * returns its apps. A blank value, or any exception while reading or parsing, gives an empty
     * list.
     */
    fun fetchDataFromRcInBackground(): List<*> {
        var apps: List<*>
        apps = emptyList<Any>()
        try {
            val promoApps = RemoteDefaults.getRemoteValue("promotion_apps")
            if (!StringUtils2.isBlankText(promoApps)) {
                val type = object : TypeToken<WidgetAppsModel>() {}.type
                val widgetAppsModel: WidgetAppsModel = getGson().fromJson(
                    promoApps,
                    type
                )
                apps = widgetAppsModel.apps
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return apps
    }

    /**
     * Requests location only when the active network is validated and either fine or coarse
     * permission is held. It registers the one-shot listener on each enabled provider with zero
     * time and distance limits, so the first fix arrives as soon as one is ready.
     */
    fun startLocationUpdates() {
        val currentActivity = activity
        val isConnected = if (currentActivity != null) {
            val manager = currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // No active network gives null capabilities, which counts as not connected.
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        } else {
            false
        }
        if (isConnected) {
            val homeActivity = activity
            if (homeActivity != null) {
                val fineLocation = ContextCompat.checkSelfPermission(homeActivity, Manifest.permission.ACCESS_FINE_LOCATION)
                val coarseLocation = ContextCompat.checkSelfPermission(homeActivity, Manifest.permission.ACCESS_COARSE_LOCATION)
                // Either location permission is enough to request updates
                if (fineLocation == PackageManager.PERMISSION_GRANTED || coarseLocation == PackageManager.PERMISSION_GRANTED) {
                    // A SecurityException here, for example after a permission is revoked, ends
                    // the request with no updates registered.
                    try {
                        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                            // When both GPS and network are enabled, both get the same listener.
                            locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener)
                        }
                        if (locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true) {
                            locationManager?.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, locationListener)
                        }
                    } catch (e: SecurityException) {
                    }
                }
            }
        }
    }

    /**
     * Fills the weather card from one response: city name, the average temperature of the first
     * day, the icon for the current hour's condition and the AQI band with its label.
     */
    fun updateWeather(weatherDetailsResponse: WeatherDetailsResponse, defaultCityName: String) {


                   // An empty forecastday list gives null here.
                   todayForecast = weatherDetailsResponse.forecast?.forecastday?.getOrNull(0)

                (binding as ExtraFeatureBinding).apply {
                    // Current hour in 24-hour form, such as "14", matched against formatHour of
                    // each hourly entry. If none matches, the condition code is null and
                    // WeatherIconMapper gets null.
                    val currentHour = SimpleDateFormat("HH", Locale.getDefault()).format(Date()).toString()
                    val oneHourForecast = todayForecast?.hour?.find { StringUtils2.formatHour(it.time).equals(currentHour, ignoreCase = false) }

                    // Set weather details
                    val oneHourConditionCode = oneHourForecast?.condition?.code
                    weatherInfo.valueText.text = defaultCityName
                    // toInt truncates, so an average of 21.8 shows as "21°".
                    val todayTempC = todayForecast?.day?.avgtempC?.toInt()

                    weatherInfo.captionText.apply {
                        alpha = 1f
                        weatherInfo.valueText.alpha = 1f

                        text = todayTempC.toString() + "°"
                    }

                    weatherInfo.iconRight.setBackgroundResource(WeatherIconMapper.getIconResource(oneHourConditionCode))


                    // Retrieve AQI index
                    val aqi = weatherDetailsResponse.current?.airQuality?.usEpaIndex?.times(50) ?: DEFAULT_VALUE

                    // The EPA index is scaled by 50 before the bands are chosen, so index 1 gives
                    // 50 (good), 2 gives 100 (moderate), 5 gives 250 (very unhealthy) and 6 gives
                    // 300 (dangerous). A missing index becomes DEFAULT_VALUE, so it falls in the
                    // good band. Negative values and values above 500 fall into the dangerous
                    // entry. The middle range string is read but not used.
                    val (label, _, icon) = when (aqi) {
                        in 0..50 -> Triple(
                            context.getString(R.string.weather_good),
                            context.getString(R.string.weather_0_50),
                            context.getDrawable(R.drawable.ic_aqi_good)
                        )

                        in 51..100 -> Triple(
                            context.getString(R.string.weather_moderate),
                            context.getString(R.string.weather_51_100),
                            context.getDrawable(R.drawable.ic_aqi_modetate)
                        )

                        in 101..150 -> Triple(
                            context.getString(R.string.weather_unhealthy_sensitive_group),
                            context.getString(R.string.weather_101_150),
                            context.getDrawable(R.drawable.ic_aqi_unhealthy)
                        )

                        in 151..200 -> Triple(
                            context.getString(R.string.weather_unhealthy),
                            context.getString(R.string.weather_151_200),
                            context.getDrawable(R.drawable.ic_aqi_normal_unhealthy)
                        )

                        in 201..299 -> Triple(
                            context.getString(R.string.weather_very_unhealthy),
                            context.getString(R.string.weather_201_300),
                            context.getDrawable(R.drawable.ic_aqi_very_unhealthy)
                        )

                        in 301..500 -> Triple(
                            context.getString(R.string.weather_dangerous),
                            context.getString(R.string.weather_301_500),
                            context.getDrawable(R.drawable.ic_aqi_dangerous)
                        )

                        else -> Triple(
                            context.getString(R.string.weather_dangerous),
                            context.getString(R.string.weather_301_500),
                            context.getDrawable(R.drawable.ic_aqi_dangerous)
                        )
                    }



                    // Both AQI texts are set fully opaque before their values are written.
                    weatherInfo.titleText.alpha = 1f
                    weatherInfo.subtitleText.alpha = 1f

                    // Set AQI detail
                    weatherInfo.apply {
                        // For an EPA index of 2 the title ends in "• 100" and the subtitle is the
                        // moderate label.
                        titleText.text = "${context.getString(R.string.aqi_ideal_range_news)} • $aqi"
                        iconLeft.setImageDrawable(icon)
                        subtitleText.text = label
                    }
                }
    }

    /**
     * Starts FetchWeatherTask through executeWithLoading, then re-observes the weather LiveData on
     * the activity. A new LiveData observer receives the latest value once active, so a result
     * posted before the observe call still reaches it. Loading and Failure change nothing on
     * screen.
     */
    fun loadWeather(defaultCityName: String, displayName: String) {
        activity?.executeWithLoading(
            FetchWeatherTask(weatherDetailsViewModel, defaultCityName),
            DispatchLambda(weatherDetailsViewModel, 26))

        activity?.let { homeActivity ->
            // The observer of an earlier call is removed, so each result is handled once.
            weatherDetailsViewModel.weather.removeObservers(homeActivity)
            weatherDetailsViewModel.weather.observe(homeActivity) { state ->
                when (state) {
                    is Loading -> Unit
                    is Success -> {
                        val response = state.data as WeatherDetailsResponse
                        // A missing forecast or missing days give null here, as in updateWeather.
                        todayForecast = response.forecast?.forecastday?.getOrNull(0)
                        // The sync runs on the background scope while updateWeather runs at once,
                        // and neither waits for the other.
                        AppScopes.getBackgroundScope().launch { WeatherSyncer(homeActivity, response, displayName).sync() }
                        updateWeather(response, displayName)
                    }
                    is Failure -> Unit
                }
            }
        }
    }

    /**
     * Returns the first non-blank of locality, sub-locality, admin area and country, lowercased.
     * For example, a null locality with sub-locality "Soho" gives "soho". When all four are blank,
     * it falls back to the SIM country name.
     */
    fun getLocalityName(address: Address): String {
        val locality = address.locality
        val subLocality = address.subLocality
        val adminArea = address.adminArea
        val countryName = address.countryName
        return if (locality != null && !StringUtils2.isBlankText(locality)) {
            address.locality.lowercase()
        } else if (subLocality != null && !StringUtils2.isBlankText(subLocality)) {
            address.subLocality.lowercase()
        } else if (adminArea != null && !StringUtils2.isBlankText(adminArea)) {
            address.adminArea.lowercase()
        } else if (countryName != null && !StringUtils2.isBlankText(countryName)) {
            address.countryName.lowercase()
        } else (activity?.let { ActivityUtils.getSimCountryName(it) }).toString().lowercase()
    }

    /**
     * Launches ExtraFeaturesLoader(this).load() on the app background scope and returns without
     * waiting. Its sections arrive later through postList.
     */
    fun fetchWeatherData() {
        AppScopes.getBackgroundScope().launch { ExtraFeaturesLoader(this@ExtraFeatureFragment).load() }
    }

    /**
     * Joins at most two parts, taken in the order sub-locality, locality, admin area, country and
     * skipping blanks. For example, "Soho", "London", "England" gives "Soho, London", and a blank
     * sub-locality gives "London, England". With no parts it falls back to the SIM country name.
     */
    fun formatAddress(address: Address): String {
        val subLocality = address.subLocality?.takeIf { !StringUtils2.isBlankText(it) }
        val locality = address.locality?.takeIf { !StringUtils2.isBlankText(it) }
        val adminArea = address.adminArea?.takeIf { !StringUtils2.isBlankText(it) }
        val countryName = address.countryName?.takeIf { !StringUtils2.isBlankText(it) }

        val components = mutableListOf<String>().apply {
            subLocality?.takeIf { !StringUtils2.isBlankText(it) }?.let { add(it) }
            if (size < 2) locality?.takeIf { !StringUtils2.isBlankText(it) }?.let { add(it) }
            if (size < 2) adminArea?.takeIf { !StringUtils2.isBlankText(it) }?.let { add(it) }
            if (size < 2) countryName?.takeIf { !StringUtils2.isBlankText(it) }?.let { add(it) }
        }

        return if (components.isNotEmpty()) {
            components.joinToString(", ")
        } else {
            (activity?.let { ActivityUtils.getSimCountryName(it) }).toString()
        }
    }

    /**
     * Runs fetchAndShowWeather on the background scope. It is called after a permission grant,
     * after location is turned on, and on each show while fine location is held.
     */
    fun requestCurrentLocation() {
        AppScopes.getBackgroundScope().launch { fetchAndShowWeather(this@ExtraFeatureFragment) }
    }

    /** Shows the app sections that extrafeature.ExtraFeaturesLoader built (suggestions, then recommended apps). */
    fun postList(sections: List<AppSectionModel>) {
        // The copy keeps later changes to the caller's list from reaching the adapter.
        appSectionAdapter?.updateSections(ArrayList(sections))
    }

    /**
     * Reloads only when the adapter holds exactly one section. A count of 0 or null, or 2 or more,
     * changes nothing.
     */
    fun refreshAppsIfEmpty() {
        if (!appSectionAdapter?.sections.isNullOrEmpty() && (appSectionAdapter?.sections?.size ?: 0) < 2) {
            fetchWeatherData()
        }
    }


    /**
     * Launches the permission request that belongs to the given request code.
     * @param permissionType one of the call, sms, contact or notification request codes
     */
    fun requestPermissionFor(permissionType:Int) {
        // The SMS group requested for the sms code and for any unknown code.
        val permissionsForSMS = arrayOf<String>(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_MMS)
        // Every branch casts activity to HomeMsgActivity, so a null or other activity throws. For
        // example, 400 launches the contacts request and 101 launches the notification request.
        if (permissionType == callPermissionCode) { (activity as HomeMsgActivity).callerPermissionLauncher.launch(arrayOf(android.Manifest.permission.CALL_PHONE, android.Manifest.permission.READ_PHONE_STATE)) }
        else if (permissionType == smsPermissionCode) (activity as HomeMsgActivity).smsPermissionLauncher.launch(permissionsForSMS)
        else if (permissionType == contactPermissionCode) (activity as HomeMsgActivity).contactPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        else if (permissionType == notificationPermissionCode){ (activity as HomeMsgActivity).notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)}
        else {(activity as HomeMsgActivity).smsPermissionLauncher.launch(permissionsForSMS)}
    }

    /**
     * Opens MainNewsActivity on the trending tab with the article id. The extra keys come from
     * string resources, and nothing happens while activity is null.
     */
    fun openNewsArticle(newsId : String)
    {
        activity?.let {
            val intent = Intent(activity, MainNewsActivity::class.java)
            intent.putExtra(resources.getString(R.string.NEWS_SELECTED_TAB), "trending")
            intent.putExtra(activity?.getString(R.string.NEWS_ARTICLE_ID), newsId)
            it.startActivity(intent)
        }
    }

    /** While the home screen loads, the app list stays hidden, as the messenger panel hides its list. */
    override fun setLoading(z: Boolean) {
        (binding as ExtraFeatureBinding).moreAppList.visibility = if (z) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Closes the location dialog so that it does not outlive the drawer.
     */
    override fun onDetached() {
        confirmLocationDialog?.dismiss()
    }

    /**
     * Runs in a fixed order: record that the drawer was shown, log it, load ads, read the country,
     * refresh news, update the no-internet banner and the weather opt-in state, then reload the
     * app sections.
     */
    override fun onFragmentShown(isVisible: Boolean) {
        (activity as? MessageBaseActivity)?.appPrefs?.putBoolean3("swipe_left_show", true)
        AppUtils.logAnalyticsEvent(null, "right_drawer_show")
        (activity as? HomeMsgActivity)?.lifecycleScope?.let {
            it.launch { loadDrawerAds(this@ExtraFeatureFragment) }
        }
        if (activity is Activity && !(activity as Activity).isFinishing) {
            // Read before the news request below, which sends it along.
            countryCode = (activity as? HomeMsgActivity)?.let { getDeviceCountry(resources.getInteger(R.integer.DEVICE_COUNTRY), it) }.toString()
        }

        // With the remote flag off, the news section and its see-more link stay hidden and no news
        // is requested.
        if (!RemoteConfigHelper.getBooleanConfig("is_news_enable_drawer")) {
            (binding as ExtraFeatureBinding).apply {
                trendNewsSection.visibility = View.GONE
                seeMoreText.visibility = View.GONE
            }
        } else {
            val checkPrefs = activity as? MessageBaseActivity
            // Reloads when the activity has no prefs, when isTimeElapsed reports the stored
            // expiry, or when the adapter is empty. The expiry is stored as load time plus one
            // hour, so a drawer reopened half an hour after a good load keeps its list.
            if (checkPrefs == null || AppUtils.isTimeElapsed(checkPrefs.appPrefs.sharedPreferences.getLong("newsApi_call_expiry", 0L)) || (trendNewsAdapter?.itemCount ?: 0) <= 0) {
                if ((activity as? Activity)?.isFinishing == false) {
                    // A fresh adapter over the same trendNews list. Its row click actions are
                    // handled by ExtraFeatureActionHandler.
                    trendNewsAdapter = NewsAdapter(activity!!, trendNews, ExtraFeatureActionHandler(this,1), ExtraFeatureActionHandler(this,2), false, null)
                    (binding as ExtraFeatureBinding).apply {
                        // Hidden until a non-empty success makes it visible.
                        trendNewsSection.visibility = View.GONE
                        trendNewsSeeMoreText.setOnClickAction(ExtraFeatureActionHandler(this@ExtraFeatureFragment,3))
                        seeMoreText.setOnClickAction(ExtraFeatureActionHandler(this@ExtraFeatureFragment,4))
                        trendNewsList.apply {
                            layoutManager = LinearLayoutManager(this@ExtraFeatureFragment.activity, LinearLayoutManager.VERTICAL, false)
                            adapter = trendNewsAdapter
                            isNestedScrollingEnabled = false
                            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                        }
                    }
                }
                // Only the trending category sends newsArticleId. Other categories send null.
                if (currentCategory == "trending") {
                    newsViewModel.loadCategoryNews(currentCategory, (activity as? MessageBaseActivity)?.appPrefs?.getStringOrEmpty("localeCountryCode") ?: "", newsArticleId, countryCode)
                } else {
                    newsViewModel.loadCategoryNews(currentCategory, (activity as? MessageBaseActivity)?.appPrefs?.getStringOrEmpty("localeCountryCode") ?: "", null, countryCode)
                }
                (activity as? HomeMsgActivity)?.takeIf { it !== newsObserverOwner }?.let { homeActivity ->
                    newsObserverOwner = homeActivity
                    newsViewModel.categoryData.observe(homeActivity) { state ->
                        val newsBinding = binding as ExtraFeatureBinding
                        when (state) {
                            is ErrorState -> Unit
                            is ExceptionState -> newsBinding.trendNewsSection.visibility = View.GONE
                            is LoadingState -> {
                                newsBinding.shimmerEffect.visibility = View.VISIBLE
                                newsBinding.shimmerEffect.startShimmer()
                                newsBinding.trendNewsList.visibility = View.GONE
                                newsBinding.seeMoreText.visibility = View.GONE
                            }
                            is NewsSuccess -> {
                                // A non-empty result replaces the list and stores a new expiry. An
                                // empty one clears the list and posts ErrorState, so the section
                                // ends hidden.
                                if ((state.data as NewsData).data.isNotEmpty()) {
                                    trendNews.clear()
                                    trendNews.addAll((state.data as NewsData).data)
                                    // Keep the loaded news for one hour
                                    (activity as? MessageBaseActivity)?.appPrefs?.putLong2(System.currentTimeMillis() + 3600000, "newsApi_call_expiry")
                                } else {
                                    trendNews.clear()
                                    // Setting the value inside the observer sends ErrorState back
                                    // to this same observer, which ignores it. The code below
                                    // still runs and hides the section.
                                    newsViewModel.categoryData.value = ErrorState(400, "Empty List!")
                                }
                                newsBinding.shimmerEffect.visibility = View.GONE
                                newsBinding.shimmerEffect.stopShimmer()
                                newsBinding.seeMoreText.visibility = if (trendNews.isNotEmpty()) View.VISIBLE else View.GONE
                                newsBinding.trendNewsSection.visibility = if (trendNews.isNotEmpty()) View.VISIBLE else View.GONE
                                newsBinding.trendNewsList.visibility = if (trendNews.isNotEmpty()) View.VISIBLE else View.GONE
                                // Redraws every row, because the list was replaced wholesale.
                                trendNewsAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

        val noInternetView = (binding as ExtraFeatureBinding).noInternet.root
        val homeActivity = activity as? HomeMsgActivity
        // The banner shows only when the activity is a HomeMsgActivity and NetworkChecks reports
        // no network.
        noInternetView.visibility = if (homeActivity != null && !NetworkChecks.isAvailable(homeActivity)) View.VISIBLE else View.GONE

        if (activity != null) {
            // With fine location held, a fix is requested and the header is shown. Without it, the
            // opt-in footer is shown.
            if ((permissionManager as ContextPermissionChecker).hasFineLocationPermission()) {
                requestCurrentLocation()
                toggleWeatherDrawer(false)
            } else {
                toggleWeatherDrawer(true)
            }
        }

        // The app sections are reloaded on every show.
        fetchWeatherData()
    }

    /**
     * Does nothing when the remote weather flag is off. Otherwise exactly one of header and footer
     * is visible: true shows the opt-in footer, false shows the weather header.
     */
    fun toggleWeatherDrawer(shouldShowOptIn: Boolean) {
        if (!RemoteConfigHelper.getBooleanConfig("is_weather_enable_drawer")) return
        (binding as ExtraFeatureBinding).apply {
            if (shouldShowOptIn) {
                weatherInfo.header.visibility = View.GONE
                weatherInfo.footer.visibility = View.VISIBLE
            } else {
                weatherInfo.footer.visibility = View.GONE
                weatherInfo.header.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Steals the gesture once horizontal travel exceeds the slop and beats vertical travel.
     * Returning true sends the rest of the gesture to this view's own onTouchEvent. For example,
     * with a slop of 8, a down at (100, 200) then a move to (112, 205) gives dx 12 and dy 5, so
     * the drag is intercepted. A move to (112, 220) gives dy 20, so it is not.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) return super.onInterceptTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x.toInt()
                lastTouchCoords = Pair(ev.x, ev.y)
                isDraggingHorizontally = false
            }
            MotionEvent.ACTION_MOVE -> {
                // toInt truncates, so a travel of 8.9 pixels counts as 8 and does not pass a slop
                // of 8.
                val dx = (ev.x - lastTouchCoords.first).toInt()
                val dy = (ev.y - lastTouchCoords.second).toInt()
                if (!isDraggingHorizontally && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    isDraggingHorizontally = true
                    (activity as? HomeMsgActivity)?.onExtraFeatureTouchDown(touchDownX)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDraggingHorizontally = false
            }
        }
        // False leaves the events with the children, so vertical scrolling of the lists keeps
        // working.
        return false
    }
}
