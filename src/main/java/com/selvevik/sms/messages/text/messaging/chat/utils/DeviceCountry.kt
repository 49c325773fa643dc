@file:JvmName("DeviceCountry")

package com.selvevik.sms.messages.text.messaging.chat.utils

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The country the news requests are filtered by. The news screens pass R.integer.DEVICE_COUNTRY as
 * mode: 0 takes the SIM's country, then the mobile network's; any other mode, or a device without
 * either, takes the country of the configured locale. Lower case, as the SIM reports it.
 */
fun getDeviceCountry(mode: Int, context: Context): String {
    if (mode == 0) {
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val sim = telephony?.simCountryIso
        if (!sim.isNullOrEmpty()) return sim.lowercase(Locale.ROOT)
        val network = telephony?.networkCountryIso
        if (!network.isNullOrEmpty()) return network.lowercase(Locale.ROOT)
    }
    return context.resources.configuration.locales[0].country.lowercase(Locale.ROOT)
}
