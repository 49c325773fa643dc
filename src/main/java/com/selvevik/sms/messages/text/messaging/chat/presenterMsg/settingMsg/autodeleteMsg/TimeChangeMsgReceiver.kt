/*
 * Reacts to system clock, time zone and date change broadcasts by scheduling a job for
 * TimeChangeMsgJobService. The job id is fixed, so a later broadcast replaces any pending job with
 * that id instead of queuing a second one, and setPersisted asks the system to keep the job across
 * reboots.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class TimeChangeMsgReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.TIME_SET" ||
            intent.action == "android.intent.action.TIMEZONE_CHANGED" ||
            intent.action == "android.intent.action.DATE_CHANGED") {

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            val componentName = ComponentName(context, TimeChangeMsgJobService::class.java)
            // A zero minimum latency with a one-millisecond override deadline lets the job start
            // immediately and forces it to run almost at once even if other conditions are unmet.
            val jobInfo = JobInfo.Builder(8111235, componentName)
                .setMinimumLatency(0L)
                .setOverrideDeadline(1L)
                .setPersisted(true)
                .build()
            jobScheduler.schedule(jobInfo)
        }
    }
}
