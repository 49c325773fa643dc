package com.selvevik.sms.messages.text.messaging.chat.settings

import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.dialogs.CommonDialog
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the dialog closes; messageCount fills the format argument of the warning message.
 */
suspend fun SettingsMsgActivity.confirmAutoDelete(messageCount: Int) {
   val dialog = CommonDialog(this)
   val title = getString(R.string.settings_auto_delete_warning)
   val message = this.resources.getString(R.string.settings_auto_delete_warning_message, messageCount)
   val positive = getString(R.string.button_yes)
   val negative = getString(R.string.button_cancel)

   // Suspends until the dialog is answered or dismissed
   suspendCancellableCoroutine<Boolean> { cont ->
       dialog.showMessageDialog(
           this,
           title, message, positive, negative,
           // Yes schedules the daily job and deletes the old messages now (setupAutoDelete calls
           // this only for a non-zero number of days); Cancel and closing the dialog change nothing.
           AutoDeleteToggleTask(1, this, cont),
           ContinuationResumeFalseTask(cont, 0),
           ContinuationResumeFalseTask(cont, 1)
       )
   }
}
