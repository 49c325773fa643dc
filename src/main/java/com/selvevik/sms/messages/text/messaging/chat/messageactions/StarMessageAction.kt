/*
 * Saves the given Starred value through the view model's data repository in a single call; run
 * must be called from a coroutine.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageactions

import com.selvevik.sms.messages.text.messaging.chat.model.Starred
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel

/**
 * Stores a starred message.
 */
class StarMessageAction(
    private val viewModel: ComposeMessageViewModel,
    private val starred: Starred
) {

    suspend fun run() {
        ComposeMessageViewModel.smsDataRepository(viewModel).setStarred(starred)
    }

}
