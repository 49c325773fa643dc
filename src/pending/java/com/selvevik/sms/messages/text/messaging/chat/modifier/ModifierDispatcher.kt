/*
 * Walks the modifier entries in index order. For each entry with a payload, it passes that payload
 * and an HttpActionRunner built from the source and the entry to the entry's dispatcher.
 */
package com.selvevik.sms.messages.text.messaging.chat.modifier

import com.selvevik.sms.messages.text.messaging.chat.source.ChatSource
import com.selvevik.sms.messages.text.messaging.chat.collection.ModifierArray
import com.selvevik.sms.messages.text.messaging.chat.stateflow.HttpActionRunner

class ModifierDispatcher {

    // Backing array starts with room for 16 entries
    val modifiers = ModifierArray<ModifierEntry>(arrayOfNulls(16))

    suspend fun dispatch(source: ChatSource) {
        val modifiers = this.modifiers
        val size = modifiers.size
        // Needed because the do-while body runs once before it checks its bound.
        if (size <= 0) return
        val content = modifiers.content
        var i = 0
        do {
            // Slots below size must hold ModifierEntry values, or this cast throws.
            val modifier = content[i] as ModifierEntry
            val dispatcher = modifier.dispatcher()
            val message = modifier.payload()
            // Entries without a payload are skipped
            message?.let {
                val callback = HttpActionRunner(2, source, modifier)
                (dispatcher as DispatchTarget).dispatch(it, callback)
            }
        } while (++i < size)
    }

}
