/*
 * Reloads conversations through WidgetLoader on the IO dispatcher and stores them in the factory,
 * like WidgetAppliedTracker but with no ads-free check and no analytics event.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifier

import com.selvevik.sms.messages.text.messaging.chat.dao2.WidgetLoader
import com.selvevik.sms.messages.text.messaging.chat.model.WidgetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetRefresher(private val scope: ConversationWidgetFactory) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val convRepo = ConversationWidgetFactory.getConvRepo(scope)

        val widgets = withContext(Dispatchers.IO, WidgetLoader(convRepo)) as ArrayList<WidgetModel>

        // Runs on the caller's context again once withContext returns.
        ConversationWidgetFactory.setConversations(scope, widgets)
    }
}
