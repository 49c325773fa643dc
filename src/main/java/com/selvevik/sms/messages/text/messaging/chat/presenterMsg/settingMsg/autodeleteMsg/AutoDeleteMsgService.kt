package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.autodeleteMsg

import android.app.job.JobParameters
import android.os.Handler
import android.os.Looper
import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable
import com.selvevik.sms.messages.text.messaging.chat.autodelete.AutoDeleteDependencies
import com.selvevik.sms.messages.text.messaging.chat.autodelete.HiltJobService
import com.selvevik.sms.messages.text.messaging.chat.autodelete.runAutoDelete
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import kotlinx.coroutines.launch

/**
 * The daily auto-delete job that the settings screen schedules (id 8120235): deletes the messages
 * older than the chosen number of days off the main thread, then finishes the job on the main
 * thread (TaskRunnable kind 24). The service component injects both fields.
 */
class AutoDeleteMsgService : HiltJobService() {

    lateinit var crashReporter: AutoDeleteDependencies

    lateinit var attachmentCache: AppPreferences

    override fun onStartJob(params: JobParameters?): Boolean {
        AppScopes.getBackgroundScope().launch {
            crashReporter.runAutoDelete()
            Handler(Looper.getMainLooper()).post(TaskRunnable(24, this@AutoDeleteMsgService, params))
        }
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        const val companionMarker = 0
    }
}
