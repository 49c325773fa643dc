// Stand-ins for the two outside services the home screen starts on resume: the push-engagement SDK's
// start (initializeZootoSdk) and the Huawei Mobile Services connection with its consent check
// (connectHmsAndCheckConsent). Neither service can be had here, so both start nothing. README, "Stand-ins".
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg

import android.app.Activity

/** The push-engagement SDK's start: no SDK here, so nothing starts. */
@Suppress("UNUSED_PARAMETER")
fun initializeZootoSdk(activity: Activity) {
}

/** The Huawei Mobile Services connection and consent check: no HMS here, so nothing connects. */
@Suppress("UNUSED_PARAMETER")
fun connectHmsAndCheckConsent(activity: Activity) {
}
