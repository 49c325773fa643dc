package com.selvevik.sms.messages.text.messaging.chat.cursor

import android.app.Activity
import com.google.android.ump.UserMessagingPlatform

/**
 * Shows the consent privacy-options form, from which the user can change or revoke the consent
 * given at the start, and hands [onResult] true once the form closed without an error. The news
 * policy button and the language screen's consent button call it.
 */
fun runWithCallback(activity: Activity, onResult: (Boolean) -> Unit) {
    UserMessagingPlatform.showPrivacyOptionsForm(activity) { formError ->
        onResult(formError == null)
    }
}
