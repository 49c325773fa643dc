@file:JvmName("RuntimeHelpers")
package com.selvevik.sms.messages.text.messaging.chat.cursor

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks

/** Whether the active network has validated internet; the news screens pick their offline views from it. */
fun isOnline(context: Context): Boolean = NetworkChecks.isAvailable(context)
