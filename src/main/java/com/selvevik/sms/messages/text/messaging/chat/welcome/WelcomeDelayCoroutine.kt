/*
 * Waits two seconds on the caller's coroutine, then calls finishDelay on the welcome activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.welcome

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.welcomeMsg.WelcomeObActivity
import kotlinx.coroutines.delay

 suspend fun WelcomeDelayCoroutine(activity: WelcomeObActivity) {
    delay(2000L)
    activity.finishDelay()
}
