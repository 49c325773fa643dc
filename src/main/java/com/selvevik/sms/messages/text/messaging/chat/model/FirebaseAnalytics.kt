/*
 * Holds app, token, user, date and country details as read-only strings, each mapped to a
 * capitalized JSON key such as AppVersion and defaulting to null.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FirebaseAnalytics(
    @SerializedName("AppVersion")
    val appVersion: String? = null,
    @SerializedName("FCMToken")
    val fCMToken: String? = null,
    @SerializedName("UserID")
    val userID: String? = null,
    @SerializedName("CreatedAt")
    val createdAt: String? = null,
    @SerializedName("Country")
    val country: String? = null,
    @SerializedName("AppName")
    val appName: String? = null
)
