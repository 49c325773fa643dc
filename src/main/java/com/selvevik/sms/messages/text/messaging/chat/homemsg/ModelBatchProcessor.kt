/*
 * Sets the archived flag to isHidden for a list of Long ids, one repository call for each chunk
 * that ListUtils.chunked returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.homemsg

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel

private suspend fun HomeMsgViewModel.setArchivedInBatches(
    modelBatches: List<Long>,
    isHidden: Boolean,
) {
    for (chunk in ListUtils.chunked(modelBatches)) {
        conversationRepository.setArchivedAsync(isHidden, chunk)
    }
}
