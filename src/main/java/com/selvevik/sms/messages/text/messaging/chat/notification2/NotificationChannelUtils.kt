/*
 * Builds Android notification channels from a push Payload and tints an Activity's system bars.
 * createNotificationChannel3 is the entry point: it reuses an existing channel if the payload
 * names one, otherwise it calls createCustomNotificationChannel2 for a payload carrying channel
 * JSON, or createDefaultNotificationChannel2. Each returns the channel id to post under, or null,
 * and logs failures through MiretixUtils instead of throwing. The bar-colour extensions choose
 * light or dark system icons from the background's contrast colour.
 */
@file:JvmName("NotificationChannelUtils")
@file:JvmMultifileClass
package com.selvevik.sms.messages.text.messaging.chat.notification2

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import com.selrabex.systemlauncher.extensions.IntKt
import com.miretix.Payload
import com.miretix.PreferenceUtil
import com.miretix.mireTix
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The badge option below treats this value as unset and leaves the platform default in place.
 */
const val NO_FLAGS: Int = 0x0

/**
 * Builds a channel from the JSON in OooOO0(): id "i", name "n", optional group "gi"/"gn",
 * description "d" and DND bypass. Importance, visibility, badge, lights, vibration and sound come
 * from other payload getters. Returns null for a null context, the channel limit, bad JSON or any
 * exception.
 */
fun createCustomNotificationChannel2(
    context: Context?,
    nm: NotificationManager,
    pushNotificationPayload: Payload
): String? {
    context ?: return null
    try {
        val preferenceUtil = PreferenceUtil.eyd3OXAZgV(context)
        val currentDate = MiretixUtils.getTodayDate()
        val createChannelDate = preferenceUtil.SJowARcXwM("customChannelCurrentDate")

        // Above 49 channels no channel is created. The limit is reported at most once per day;
        // once today's date is stored, later calls on the same day return without reporting.
        if (nm.notificationChannels.size > 49) {
            if (!createChannelDate.equals(currentDate, ignoreCase = true)) {
                preferenceUtil.OooO0o0("customChannelCurrentDate", currentDate)
                Log.e("mireTix", "Limit exceed; cannot create more channels")
                MiretixUtils.reportException(
                    context,
                    "Limit exceed; cannot create more channels",
                    "createCustomNotificationChannel()",
                    "mireTixNotificationChannelHandler"
                )
            }
            return null
        }

        // A null or empty string returns here; text that is not a JSON object throws and is caught
        // below, which also yields null.
        if (pushNotificationPayload.OooOO0() == null || pushNotificationPayload.OooOO0().isEmpty()) {
            return null
        }
        val `object` = JSONObject(pushNotificationPayload.OooOO0())
        if (`object`.length() == 0) return null
        val channelId = `object`.optString("i")
        // With an empty or absent "i", no channel is built or deleted, and that empty id is
        // returned.
        if (channelId.isNotEmpty()) {
            val channelName = `object`.optString("n")
            // For example, 1 gives MIN and 3 gives DEFAULT, while 0, 4 or any other value falls
            // through to HIGH.
            val importance = when (pushNotificationPayload.Oooo0o0()) {
                1 -> NotificationManager.IMPORTANCE_MIN
                2 -> NotificationManager.IMPORTANCE_LOW
                3 -> NotificationManager.IMPORTANCE_DEFAULT
                else -> NotificationManager.IMPORTANCE_HIGH
            }
            val mChannel = NotificationChannel(channelId, channelName, importance)

            if (`object`.has("gi")) {
                val groupId = `object`.optString("gi")
                if (groupId.isNotEmpty()) {
                    val groupName = `object`.optString("gn")
                    nm.createNotificationChannelGroup(NotificationChannelGroup(groupId, groupName))
                    mChannel.group = groupId
                }
            }
            if (`object`.has("d")) {
                mChannel.description = `object`.optString("d")
            }

            // For example, -1 hides the notification on the lock screen, 0 hides its content, and
            // 1 or any other value shows it in full.
            mChannel.lockscreenVisibility = when (pushNotificationPayload.OooOooo()) {
                -1 -> Notification.VISIBILITY_SECRET
                0 -> Notification.VISIBILITY_PRIVATE
                else -> Notification.VISIBILITY_PUBLIC
            }

            // For example, 1 shows the badge, while 2 or any other non-zero value hides it.
            if (pushNotificationPayload.OooO0OO() != NO_FLAGS) {
                mChannel.setShowBadge(pushNotificationPayload.OooO0OO() == 1)
            }

            // Empty or "default" leaves the lights alone and "off" disables them. Any other string
            // enables them and goes to parseLedColor; a result of 0 keeps the default colour.
            if (!pushNotificationPayload.OooOoo().isEmpty() &&
                !pushNotificationPayload.OooOoo().equals("default", ignoreCase = true)
            ) {
                if (pushNotificationPayload.OooOoo().equals("off", ignoreCase = true)) {
                    mChannel.enableLights(false)
                } else {
                    mChannel.enableLights(true)
                    if (parseLedColor(pushNotificationPayload.OooOoo()) != 0) {
                        mChannel.lightColor = parseLedColor(pushNotificationPayload.OooOoo())
                    }
                }
            }

            // Follows the same scheme as lights, except the string is parsed as a JSON array, and
            // a null result keeps the default pattern.
            if (!pushNotificationPayload.Ooooo00().isEmpty() &&
                !pushNotificationPayload.Ooooo00().equals("default", ignoreCase = true)
            ) {
                if (pushNotificationPayload.Ooooo00().equals("off", ignoreCase = true)) {
                    mChannel.enableVibration(false)
                } else {
                    mChannel.enableVibration(true)
                    if (parseVibrationPattern(pushNotificationPayload.Ooooo00()) != null) {
                        mChannel.vibrationPattern = parseVibrationPattern(pushNotificationPayload.Ooooo00())
                    }
                }
            }

            if (`object`.has("chnl_bdnd")) {
                mChannel.setBypassDnd(`object`.optInt("chnl_bdnd") == 1)
            }

            if (!pushNotificationPayload.OoooOO0().isEmpty() &&
                !pushNotificationPayload.OoooOO0().equals("default", ignoreCase = true)
            ) {
                val uri = MiretixUtils.getNotificationSoundUri(context, pushNotificationPayload.OoooOO0())
                mChannel.setSound(uri, null)
            }

            // Accepts a JSON array, or a string holding one such as ["a","b"], and deletes each
            // listed channel. A malformed string is only logged, and the new channel is still
            // created.
            if (`object`.has("delchnl_id")) {
                val obj = `object`.opt("delchnl_id")
                if (obj != null) {
                    try {
                        val array = if (obj is String) JSONArray(obj) else obj as JSONArray
                        for (i in 0 until array.length()) {
                            nm.deleteNotificationChannel(array.get(i).toString())
                        }
                    } catch (jsonException: JSONException) {
                        MiretixUtils.logError(context, "" + jsonException, "deleteNotificationChannel()", "mireTixNotificationChannelHandler")
                    }
                }
            }

            if (`object`.has("delgrp_id")) {
                val obj = `object`.opt("delgrp_id")
                if (obj != null) {
                    try {
                        val array = if (obj is String) JSONArray(obj) else obj as JSONArray
                        for (i in 0 until array.length()) {
                            nm.deleteNotificationChannelGroup(array.get(i).toString())
                        }
                    } catch (jsonException: JSONException) {
                        MiretixUtils.logError(context, "" + jsonException, "deleteNotificationChannelGroup()", "mireTixNotificationChannelHandler")
                    }
                }
            }

            nm.createNotificationChannel(mChannel)
        }
        return channelId
    } catch (exception: Exception) {
        Log.d("mireTix", "" + exception)
        MiretixUtils.logError(context, "Channel Name and id should not be empty." + " " + exception, "createCustomNotificationChannel()", "mireTixNotificationChannelHandler")
    }
    return null
}

/**
 * Returns the trimmed id from Oooo0O0() if that channel already exists. Otherwise JSON in OooOO0()
 * selects the custom path, and its absence selects the default path. A null context or an
 * exception gives null.
 */
fun createNotificationChannel3(context: Context?, nm: NotificationManager, pushNotificationPayload: Payload): String? {
    context?.let {
        try {
            if (pushNotificationPayload.Oooo0O0() != null && !pushNotificationPayload.Oooo0O0().isEmpty()) {
                val notificationChannelId = pushNotificationPayload.Oooo0O0().trim()
                // A missing channel is only logged; the paths below take their id from elsewhere,
                // not from this value.
                if (nm.getNotificationChannel(notificationChannelId) != null) {
                    return notificationChannelId
                } else {
                    Log.d("Notification Channel", "channel does not exists for given id")
                }
            }

            return if (pushNotificationPayload.OooOO0() != null &&
                !pushNotificationPayload.OooOO0().isEmpty()) {
                createCustomNotificationChannel2(context, nm, pushNotificationPayload)
            } else {
                createDefaultNotificationChannel2(context, nm, pushNotificationPayload)
            }
        } catch (exception: Exception) {
            MiretixUtils.logError(context, "" + exception, "createNotificationChannel()", "mireTixNotificationChannelHandler")
        }
    }
    return null
}

/**
 * Turns on dark status-bar icons when the background's contrast colour is dark grey. Calls from
 * other threads re-post themselves through runOnUiThread, because window changes belong on the UI
 * thread.
 */
fun Activity.setStatusBarColor2(@ColorInt color: Int) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        runOnUiThread { setStatusBarColor2(color) }
        return
    }
    // okay, we're on the main thread
    val contrastColor = IntKt.contrastColor(color)
    // Content now lays out behind the system bars, so the activity must handle insets itself.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = color
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
        contrastColor == ThemeConstants.getDarkGrey()
}

/**
 * Uses the older systemUiVisibility flags for the navigation bar. Unlike setStatusBarColor2 it
 * does not switch threads, so callers must already be on the UI thread.
 */
fun Activity.setNavigationBarColor2(@ColorInt color: Int) {
    window.navigationBarColor = color
    if (IntKt.contrastColor(color) == ThemeConstants.getDarkGrey()) {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    } else {
        // OR-ing and then subtracting clears only this flag (0x10): 0x2010 gives 0x2010 - 0x10 =
        // 0x2000, and 0x2000 also gives 0x2000.
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) - View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}

/**
 * Parses text such as "[0,250,100,250]" into four durations. Elements that cannot be read as
 * numbers become 0, and text that is not a JSON array is logged and yields null.
 */
fun parseVibrationPattern(vibrationPatternString: String?): LongArray? {
    return try {
        val patternArray = JSONArray(vibrationPatternString)
        LongArray(patternArray.length()) { index ->
            patternArray.optLong(index)
        }
    } catch (e: Exception) {
        MiretixUtils.logError(mireTix.appContext, e.toString(), "Util", "parseVibrationPattern")
        null
    }
}

/**
 * Keeps one channel under the default_notification_channel_id prefix, with the sound name
 * appended, and deletes every other channel whose id starts with that prefix. An app cannot change
 * a channel's sound after creating it, so a new sound needs a new id.
 */
fun createDefaultNotificationChannel2(
    context: Context?,
    nm: NotificationManager,
    pushNotificationPayload: Payload?
): String? {
    var channelId: String? = null
    context?.let {
        try {
            val preferenceUtil = PreferenceUtil.eyd3OXAZgV(mireTix.appContext)
            var soundFileName: String? = preferenceUtil.cWbN6pumKk()

            if (pushNotificationPayload != null &&
                !pushNotificationPayload.OoooOO0().isNullOrEmpty()) {
                soundFileName = pushNotificationPayload.OoooOO0()
            }

            // Each run of non-word characters becomes one underscore, so "my-tone.mp3" gives the
            // suffix "_my_tone_mp3"; with no sound name the suffix is "_default".
            val sanitizedSound = soundFileName?.replace("\\W+".toRegex(), "_")
            val newChannelId = "${it.getString(R.string.default_notification_channel_id)}_${sanitizedSound ?: "default"}"
            channelId = newChannelId

            for (channel in nm.notificationChannels) {
                if (channel.id.startsWith(it.getString(R.string.default_notification_channel_id)) &&
                    channel.id != newChannelId
                ) {
                    nm.deleteNotificationChannel(channel.id)
                }
            }

            val priority = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(newChannelId, "Push Notification", priority)

            val uri: Uri? = if (soundFileName != null) {
                MiretixUtils.getNotificationSoundUri(context, soundFileName)
            } else {
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            }

            mChannel.setSound(uri, null)
            nm.createNotificationChannel(mChannel)

            return newChannelId
        } catch (e: Exception) {
            Log.d("mireTix", "createDefaultNotificationChannel error: $e")
            MiretixUtils.logError(
                context,
                "$e",
                "createDefaultNotificationChannel()",
                "mireTixNotificationChannelHandler"
            )
            // Returns the computed id if the failure came after it was set, even though that
            // channel may not exist; an earlier failure gives null.
            return channelId
        }
    }
    return null
}
