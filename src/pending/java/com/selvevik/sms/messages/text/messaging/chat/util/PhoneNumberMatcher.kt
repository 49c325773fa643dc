package com.selvevik.sms.messages.text.messaging.chat.util

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.util.Log
import com.selvevik.sms.messages.text.messaging.chat.oO0OoOO0.OooO0O0
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooooo.BsUTWEAMAI
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooooo.SJowARcXwM
import com.moloco.sdk.internal.publisher.OooOoO0
import java.util.Locale

class PhoneNumberMatcher(context: Context) {
    private var context: Context
    private val phoneNumberUtil: SJowARcXwM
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
                return phoneNumberUtil.cWbN6pumKk(first, second)
                    .compareTo(BsUTWEAMAI.SHORT_NSN_MATCH) >= 0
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
            return phoneNumberUtil.OooO0OO(phone, countryCodeValue)
                .DxDJysLV5r().toString()
        } catch (ex: Exception) {
            val message = ex.message
            print(message)
            return phone
        }

    }

    init {
        this.context = context
        val assetLoader =
            com.selvevik.sms.messages.text.messaging.chat.oO0OoOO0.HISPj7KHQ7(
                context.assets
            )
        val provider =
            com.selvevik.sms.messages.text.messaging.chat.oO0o0o.HISPj7KHQ7(assetLoader)
        val source = OooO0O0(provider.Wja3o2vx62(), assetLoader, provider.HISPj7KHQ7())
        this.phoneNumberUtil = SJowARcXwM(source, provider, OooOoO0.o000oOoO())

        // Country: SIM first, then network, then the first locale, else "IN"
        val ctx = this.context
        val manager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val permission =
            com.selvevik.sms.messages.text.messaging.chat.o0000O0.Wja3o2vx62.HISPj7KHQ7(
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
        // An empty SIM country is not null, so it is kept.
        if (simCountryIso == null) {
            simCountryIso = try {
                val networkCountryIso =
                    (ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
                // A null network value becomes "", which ends the fallback. The locale step runs
                // only when this query throws.
                networkCountryIso ?: ""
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
                simCountryIso = localeCountry ?: "IN"
            }
        }
        // Locale.ROOT keeps the case mapping independent of the device language, so "in" always
        // becomes "IN".
        this.countryCodeValue = simCountryIso.uppercase(Locale.ROOT)
    }
}
