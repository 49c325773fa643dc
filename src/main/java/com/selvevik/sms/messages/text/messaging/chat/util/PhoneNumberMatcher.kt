package com.selvevik.sms.messages.text.messaging.chat.util

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.util.Log
import io.michaelrocks.libphonenumber.android.metadata.source.AssetsMetadataLoader
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

class PhoneNumberMatcher(context: Context) {
    private var context: Context
    private val phoneNumberUtil: PhoneNumberUtil
    private val countryCodeValue: String

    /**
     * Checks if two phone numbers are the same
     * @param first first number to compare
     * @param second second number to compare
     * @return true if the numbers are equal ignoring case, or match at least as short national numbers
     */
    fun numbersMatch(first: String, second: String): Boolean {
        // Identical strings match at once, even ones the parser below would reject.
        if (first.equals(second, ignoreCase = true)) {
            return true
        }
        try {
            // A match needs both checks to pass: the platform's loose comparison, then the
            // library's match level.
            val compareFlag = PhoneNumberUtils.compare(first, second)
            if (compareFlag) {
                // Enum order decides here: SHORT_NSN_MATCH and every constant declared after it
                // count as a match.
                return phoneNumberUtil.isNumberMatch(first, second)
                    .compareTo(PhoneNumberUtil.MatchType.SHORT_NSN_MATCH) >= 0
            }
        } catch (e: Exception) {
            // a failed comparison counts as no match
        }
        return false
    }

    fun normalizeNumber(phone: String): String {
        try {
            // The number is parsed against the detected country code. On any failure the input
            // comes back unchanged.
            return phoneNumberUtil.parse(phone, countryCodeValue)
                .nationalNumber.toString()
        } catch (ex: Exception) {
            val message = ex.message
            print(message)
            return phone
        }

    }

    init {
        this.context = context
        val assetLoader =
            AssetsMetadataLoader(
                context.assets
            )
        this.phoneNumberUtil = PhoneNumberUtil.createInstance(assetLoader)

        // Country: SIM first, then network, then the first locale, else "IN"
        val ctx = this.context
        val manager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val permission =
            androidx.core.content.ContextCompat.checkSelfPermission(
                ctx,
                "android.permission.READ_PHONE_STATE"
            )
        // The SIM country is read only when READ_PHONE_STATE is granted; otherwise it stays null
        // and the network is tried.
        var simCountryIso: String? = if (permission == PackageManager.PERMISSION_GRANTED) {
            try {
                manager.simCountryIso
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            Log.e("SIMCountryDetection", "READ_PHONE_STATE permission is not granted")
            null
        }
        // An empty SIM country counts as missing, so the network is tried.
        if (simCountryIso.isNullOrEmpty()) {
            simCountryIso = try {
                val networkCountryIso =
                    (ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
                // A null or empty network value falls through to the locale step, as does a
                // failed query.
                networkCountryIso?.takeIf { it.isNotEmpty() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (simCountryIso == null) {
                val localeCountry: String? = try {
                    ctx.resources.configuration.locales.get(0).country
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                simCountryIso = localeCountry?.takeIf { it.isNotEmpty() } ?: "IN"
            }
        }
        // Locale.ROOT keeps the case mapping independent of the device language, so "in" always
        // becomes "IN".
        this.countryCodeValue = simCountryIso.uppercase(Locale.ROOT)
    }
}
