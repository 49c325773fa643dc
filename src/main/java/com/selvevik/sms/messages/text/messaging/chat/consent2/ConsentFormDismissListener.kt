/*
 * Sends the result of a dismissed consent form to one of two handlers, chosen by mode. Mode 0
 * passes the owner's payload and any form error to the splash screen's consent handler. Any other
 * mode treats the owner as the settings screen and warns when the network country is not in a
 * listed set of regions. The owner's type must match the mode: each branch casts it without
 * checking, so a mismatch throws ClassCastException.
 */
package com.selvevik.sms.messages.text.messaging.chat.consent2

import android.telephony.TelephonyManager
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.billing2.ChatCallbacks
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity

class ConsentFormDismissListener(
    val owner: Any,
    val mode: Int,
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(error: FormError?) {
        val target = owner
        when (mode) {
            0 -> {
                // A failure is only logged here; the splash handler still runs and receives the
                // same error.
                if (error != null) {
                    AppUtils.logAnalyticsEvent(null, "consent_gather_fail_load_i_true")
                }
                val callbacks = target as ChatCallbacks
                val dispatch = callbacks.payload as DispatchLambda
                SplashMsgActivity.handleConsentResult(
                    callbacks.owner as SplashMsgActivity,
                    dispatch,
                    error
                )
            }

            else -> {
                val activity = target as SettingsMsgActivity
                val systemService = activity.getSystemService("phone") as TelephonyManager
                val networkCountryIso: String = systemService.getNetworkCountryIso()
                val s = networkCountryIso.lowercase()
                val stringArray = activity.resources.getStringArray(R.array.gdpr_country_codes)
                // A toast shows only for a known country missing from the array. For example, if
                // the array holds "fr", an ISO of "FR" lowercases to a match and nothing shows,
                // while an unlisted "br" shows the toast and an empty ISO shows nothing.
                if ((s?.length ?: 0) > 0 && !stringArray.contains(s)) {
                    AppUtils.showToast(activity, "Consent is not available in your region.")
                }
            }
        }
    }
}
