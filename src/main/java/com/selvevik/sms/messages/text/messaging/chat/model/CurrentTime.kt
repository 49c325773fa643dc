package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

/** The backend's clock: time and how long a token made from it stays valid (seconds, as text). */
@Keep
data class CurrentTime(
    var status: Boolean? = false,
    var message: String? = "",
    var data: CurrentTimeData? = null
)

@Keep
data class CurrentTimeData(
    var time: Long? = 0,
    var expiredWithInSec: String? = ""
)
