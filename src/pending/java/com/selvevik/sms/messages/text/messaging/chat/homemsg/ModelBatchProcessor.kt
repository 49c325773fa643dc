package com.selvevik.sms.messages.text.messaging.chat.homemsg

import com.selvevik.sms.messages.text.messaging.chat.oO000oOo.OooO0oo
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel

private suspend fun HomeMsgViewModel.setArchivedInBatches(
    modelBatches: List<List<Model>>,
    isHidden: Boolean,
) {
    for (chunk in OooO0oo.OooooOo(modelBatches)) {
        // Chunks are processed one after another, each getting the same isHidden flag.
        conversationRepository.setArchivedAsync(isHidden, chunk)
    }
}
