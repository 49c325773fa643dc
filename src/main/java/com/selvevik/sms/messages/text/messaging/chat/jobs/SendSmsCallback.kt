package com.selvevik.sms.messages.text.messaging.chat.jobs

import com.selvevik.sms.messages.text.messaging.chat.conversation3.MessageEvent
import com.selvevik.sms.messages.text.messaging.chat.model.Message
import org.greenrobot.eventbus.EventBus

/**
 * Runs on the main thread once a delayed (undo) SMS has been handed to the sender: tells the open
 * screens that the thread's last message is this one (the home list takes it as the snippet).
 */
class SendSmsCallback(private val message: Message) {
    fun execute() {
        EventBus.getDefault().post(MessageEvent(message.threadId, message))
    }
}
