/*
 * Describes one backup file by its path, date, message count and size.
 */
package com.selvevik.sms.messages.text.messaging.chat.model

import androidx.annotation.Keep

@Keep
data class BackupFile(val path:String,val date:Long,val messages:Int,val size:Long)
