package com.selvevik.sms.messages.text.messaging.chat.settings

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

suspend fun SettingsMsgActivity.setupAutoDelete(autoDeleteDays: Int,activity: SettingsMsgActivity)  {
    // Zero days means auto-delete is off, so nothing is counted and no dialog is shown.
    if (autoDeleteDays == 0) return
    val count = settingMsgViewModel.countAutoDeleteMessages(autoDeleteDays)

    // The dialog is a UI call and must run on the main thread, whatever dispatcher the count ran
    // on.
    withContext(Dispatchers.Main) {
        // Only warn when there are messages that would be deleted; with none the daily job is
        // scheduled at once, as the warning's Yes would.
        if (count == 0) suspendCancellableCoroutine<Boolean> { AutoDeleteToggleTask(autoDeleteDays, activity, it).invoke() }
        else activity.confirmAutoDelete(count)
    }
}
