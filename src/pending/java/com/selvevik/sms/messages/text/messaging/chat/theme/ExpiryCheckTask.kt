package com.selvevik.sms.messages.text.messaging.chat.theme

import com.selvevik.sms.messages.text.messaging.chat.composeTasks.ComposeTask
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.DbAction

class ExpiryCheckTask(
    private val store: DbAction,
    private val key: String,
    private val scope: ComposeTask
) {

    suspend fun execute() {
        store.updateLastOpened(key, System.currentTimeMillis())
    }
}
