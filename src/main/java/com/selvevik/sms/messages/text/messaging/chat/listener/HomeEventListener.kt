package com.selvevik.sms.messages.text.messaging.chat.listener

import com.selvevik.sms.messages.text.messaging.chat.conversation3.ChatEventListener

/**
 * The home screen's receiver of the app's chat events (conversation, sync, permission and
 * package events), which HomeMsgActivity applies to its panels.
 */
interface HomeEventListener {
    fun handleEvents(event: ChatEventListener)
}
