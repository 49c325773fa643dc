package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg

import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Handler
import android.os.Looper
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2
import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable
import com.selvevik.sms.messages.text.messaging.chat.autodelete.AutoDeleteDependencies
import com.selvevik.sms.messages.text.messaging.chat.autodelete.runAutoDelete
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.launch

/**
 * The one-shot job that TimeChangeMsgReceiver schedules when the clock, date or time zone
 * changes: the auto-delete cutoff moves with the clock, so the auto-delete pass runs again at once
 * (off the main thread, with the application component's AutoDeleteDependencies), then the job is
 * finished on the main thread (TaskRunnable kind 25).
 */
class TimeChangeMsgJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        val component = (applicationContext as GeneratedComponentManager<*>).generatedComponent() as SingletonComponent2
        val dependencies = component.crashReporterProvider.get() as AutoDeleteDependencies
        AppScopes.getBackgroundScope().launch {
            dependencies.runAutoDelete()
            Handler(Looper.getMainLooper()).post(TaskRunnable(25, this@TimeChangeMsgJobService, params))
        }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean = false
}
