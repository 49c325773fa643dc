@file:JvmName("ConversationUpdates")

package com.selvevik.sms.messages.text.messaging.chat.cursor

import android.os.Handler
import android.os.Looper
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ConversationEvent
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation
import org.greenrobot.eventbus.EventBus

/**
 * Hands a conversation that a received message changed to the conversation list, which
 * HomeMsgActivity updates in place (or queues while it syncs) on a ConversationEvent.
 */
@JvmName("updateConversation")
fun notifyConversation(conversation: Conversation) {
    EventBus.getDefault().post(ConversationEvent(conversation))
}

/** Runs the block on the main thread: posted to its queue when post is true or when called from another thread. */
fun runOnMain(post: Boolean, block: () -> Any?) {
    val mainLooper = Looper.getMainLooper()
    if (post || Looper.myLooper() != mainLooper) {
        Handler(mainLooper).post { block() }
    } else {
        block()
    }
}

/**
 * Tells the screens that the message store changed (a received message marked the open conversation
 * read): posts the marker UpdateEvent on the event bus.
 */
fun notifyChanges() {
    EventBus.getDefault().post(com.selvevik.sms.messages.text.messaging.chat.conversation3.UpdateEvent())
}
