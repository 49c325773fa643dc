/*
 * Stores one MMS part through the conversation repository's insert. The call is wrapped as a
 * suspend function object over CoroutineScope that Java code can launch, and its scope and
 * completion arguments go unused.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync

import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun mmsPartSaveJob(repository: DataSyncManager, part: MmsPart) {
    // Any exception from the insert propagates to the launching coroutine.
    repository.conversationRepository.insertMmsPartAsync(part)
}

/** The coroutine body that Java launches as `new MmsPartSaveJob(host, part, null)`: runs [mmsPartSaveJob]. */
class MmsPartSaveJob(
    private val repository: DataSyncManager,
    private val part: MmsPart,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = mmsPartSaveJob(repository, part)
}
