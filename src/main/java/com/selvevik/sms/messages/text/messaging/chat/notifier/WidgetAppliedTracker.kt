/*
 * Fills the conversation widget factory's list. When isAdsFree is false, it stores an empty list
 * and stops. Otherwise it loads conversations through WidgetLoader on the IO dispatcher, stores
 * them, and logs an analytics event with their count. It runs as a coroutine block and ignores the
 * scope it receives.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifier

import android.os.Bundle
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.dao2.WidgetLoader
import com.selvevik.sms.messages.text.messaging.chat.model.WidgetModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WidgetAppliedTracker(private val scope: ConversationWidgetFactory) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val display = AppDisplaySettings(ConversationWidgetFactory.getContext(scope))

        // Storing an empty list rather than returning early replaces any conversations loaded
        // before.
        if (!display.isAdsFree()) {
            ConversationWidgetFactory.setConversations(scope, ArrayList<WidgetModel>())
            return
        }

        val convRepo = ConversationWidgetFactory.getConvRepo(scope)

        val widgets = withContext(Dispatchers.IO, WidgetLoader(convRepo)) as ArrayList<WidgetModel>

        ConversationWidgetFactory.setConversations(scope, widgets)

        val bundle = Bundle().apply {
            // The count is read back from the factory after storing, so 3 loaded conversations log
            // widget=3.
            putInt("widget", ConversationWidgetFactory.getConversations(scope).size)
        }

        AppUtils.logAnalyticsEvent(bundle, "widget_applied__prem_user")
    }
}
