/*
 * Gives the settings screen a count of how many messages an auto-delete period would remove. Only
 * the repository query runs on the IO dispatcher; the counts are then summed on the caller's
 * context.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.viewmodelMsg

import androidx.lifecycle.ViewModel
import com.selvevik.sms.messages.text.messaging.chat.model.MessageAutoDelete
import com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class SettingMsgViewModel @Inject constructor(
    private val messagesRepository: SmsRepository
) : ViewModel() {

    // Sums the message counts of all entries older than the given number of days
    suspend fun countAutoDeleteMessages(days: Int) : Int{
        val currentTime = System.currentTimeMillis()
        // For days = 7 this is 604,800,000 ms, so the cutoff passed on is seven days before now;
        // days = 0 passes the current time itself.
        val thresholdTime = TimeUnit.DAYS.toMillis(days.toLong())
        val messageToDeletes: List<MessageAutoDelete>
        withContext(Dispatchers.IO) {
            messageToDeletes = messagesRepository.getAutoDeleteMessages(currentTime - thresholdTime)
        }
        // Each returned entry adds its count field to the total, so an empty list gives 0.
        var messageCount = 0
        for (i in messageToDeletes){
            messageCount +=i.count
        }
        return messageCount
    }
}
