/*
 * Runs the caller-number lookup on the IO dispatcher and passes it a DispatchLambda bound to this
 * activity with code 5.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend

import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.DispatchLambda
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CallEndActivity.sendCallEndTask() {
    withContext(Dispatchers.IO) { lookUpCallerNumber(DispatchLambda(this@sendCallEndTask, 5)) }
}
