/*
 * Holds one backup's message count, device id and messages, which default to zero and empty
 * values.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep
import com.selvevik.sms.messages.text.messaging.chat.backup3.BackupMessage

@Keep
data class Backup(val messageCount:Int = 0, val uniqueDeviceId:String = "", val messages:List<BackupMessage> = emptyList())
