/*
 * Serializable result holding a status flag, a message and a token, each nullable with false or
 * empty defaults.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TokenResponse(

    var status: Boolean? = false,
    var message: String? = "",
    var token: String? = ""

) : Serializable
