package com.selvevik.sms.messages.text.messaging.chat.compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build

/**
 * Registers a receiver with export flags (such as Context.RECEIVER_NOT_EXPORTED, 4) where the
 * platform takes them (API 33 and up) and without them below; androidx.core's own
 * ContextCompat.registerReceiver with flags is newer than the core library that links here.
 */
object ReceiverCompat {
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, flags)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
