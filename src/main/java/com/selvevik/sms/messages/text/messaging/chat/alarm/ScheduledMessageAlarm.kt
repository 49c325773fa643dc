/*
 * Builds broadcast PendingIntents that carry a message id to SendScheduledMessageReceiver and
 * registers them as exact wake-up alarms. The caller gets an intent from getScheduledMessageIntent
 * and then passes it to setAlarm.
 */
package com.selvevik.sms.messages.text.messaging.chat.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SendScheduledMessageReceiver

class ScheduledMessageAlarm(private val context: Context) : EmojiMarker {

    fun getScheduledMessageIntent(id: Long): PendingIntent {
        Log.e("SCHEDULE_MESSAGE", "getScheduledMessageIntent: ---------$id")
        val intent = Intent(context, SendScheduledMessageReceiver::class.java).putExtra("id", id)
        // From Android 12 (S), a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // passed there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Log.e("SCHEDULE_MESSAGE", "getScheduledMessageIntent: if---------$id")
            // The request code is id.toInt(), so each id that fits in an Int gets its own
            // PendingIntent. Only the low 32 bits count, so ids that differ only above them share
            // one.
            PendingIntent.getBroadcast(context, id.toInt(), intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with
            // this intent's id.
            PendingIntent.getBroadcast(context, id.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    fun setAlarm(id: Long, intent: PendingIntent) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The id argument is used as the RTC_WAKEUP trigger time in wall-clock milliseconds. The
        // alarm wakes the device and fires even in Doze idle.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, id, intent)
        Log.e("SCHEDULE_MESSAGE", "setAlarm: ---------$alarmManager")
    }
}
