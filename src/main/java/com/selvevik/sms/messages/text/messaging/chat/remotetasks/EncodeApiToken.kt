/*
 * Encrypts the API key with the server time and stores three things in the view model's app
 * preferences: the token's expiry, the time of this refresh and the encrypted token. Only after
 * those writes does it run the caller's callback. For expiry, expiredWithInSec is parsed as an Int
 * and reduced by 300 seconds before it goes to AppUtils.addToCurrentTimeMillis with 13. For
 * example, "3600" gives 3300, while a missing or non-numeric value gives -300.
 */
package com.selvevik.sms.messages.text.messaging.chat.remotetasks

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ReportClient
import com.selvevik.sms.messages.text.messaging.chat.apis.ApiViewmodel
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog as LogUtils
import com.selvevik.sms.messages.text.messaging.chat.model.CurrentTime
import com.selvevik.sms.messages.text.messaging.chat.model.CurrentTimeData
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils

suspend inline fun EncodeApiToken(
    tokenStore: ReportClient,
    timeData: CurrentTimeData?,
    currentTime: CurrentTime,
    apiViewModel: ApiViewmodel,
    crossinline onComplete: () -> Unit
) {
    // If timeData or its time is null, 0 is passed to encryptPayload as the time.
    val encryptedApiToken = tokenStore.encryptPayload(
        ApiHeaders.getApiKey(),
        timeData?.time ?: 0
    )

    // Expire the token five minutes before the server-side expiry
    ApiViewmodel.getAppPreference(apiViewModel).putLong2(
        AppUtils.addToCurrentTimeMillis(
            13, ((currentTime.data?.expiredWithInSec?.let { StringUtils2.toIntOrNull(it) }
                ?: 0) - 5 * 60)
        ),
        "apiTokenExpireTimeInMillis"
    )
    // Stores the wall-clock milliseconds of this refresh, next to the expiry written above.
    ApiViewmodel.getAppPreference(apiViewModel).putLong2(System.currentTimeMillis(), "apiTokenRefreshDateInMillis")
    ApiViewmodel.getAppPreference(apiViewModel).putString2(
        "encApiToken", encryptedApiToken
    )

    // Runs only after all three preference writes, so the callback can read the new token back;
    // being crossinline, it cannot return from EncodeApiToken.
    onComplete.invoke()

    LogUtils.log("encodeTokenIfRequire: encrypted key updated", "msg")
}
