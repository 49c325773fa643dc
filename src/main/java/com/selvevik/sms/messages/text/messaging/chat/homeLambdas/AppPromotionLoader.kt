/*
 * Queries the database for entries stored under the promotion widget provider's class name and
 * passes any it finds to the activity, switching to the main dispatcher for that call.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppPromotionLoader(homeActivity: HomeMsgActivity) {
        val entries = homeActivity.homeViewModel.getDatabase().findByClassName(
            "com.selvevik.sms.messages.text.messaging.chat.widget.AppPromotionWidgetProvider"
        )
        if (!entries.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                homeActivity.getAppPromotions(entries)
            }
        }
}
