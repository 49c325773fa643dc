package com.selvevik.sms.messages.text.messaging.chat.sync

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that DataSyncManager.loadContacts launches as `new DefaultNumberLoader(manager, null, ids)`: adds to
 * ids the id of each phone number that the store marks as a contact's default.
 */
class DefaultNumberLoader(
    private val manager: DataSyncManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val ids: ArrayList<Long>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val dao = SmsRepository.getSmsDao(DataSyncManager.getConversationRepository(manager)) as ChatDao
        dao.getConversationIds().mapTo(ids) { (it as PhoneNumber).id }
    }
}
