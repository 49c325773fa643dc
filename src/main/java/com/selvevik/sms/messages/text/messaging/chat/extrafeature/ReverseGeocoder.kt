package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import android.location.Geocoder
import android.location.Location
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

class ReverseGeocoder(
    private val geocoder: Geocoder,
    private val location: Location,
    private val fragment: ExtraFeatureFragment) {

    suspend fun reverse() {
        try {
            // At most one result is asked for, so only the first address is used.
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (!addresses.isNullOrEmpty()) {
                val address = addresses[0]
                val city = fragment.getLocalityName(address)
                val displayText = fragment.formatAddress(address)
                // The locality and display text go to loadWeather on the main thread, where the
                // weather is observed.
                withContext(Dispatchers.Main) { fragment.loadWeather(city, displayText) }
            }
        } catch (e: IOException) {
            // reverse geocoding failed; nothing to update
        }
    }

    /** Runs the lookup in [scope], as the location listener starts it. */
    fun launch(scope: CoroutineScope) = scope.launch { reverse() }
}
