/*
 * Reloads the activity's grid items and then refreshes the stub grid view, in that order, so the
 * view redraws after the load has run.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

suspend fun HomeBindingRefresher(homeActivity: HomeMsgActivity) {
    HomeMsgActivity.loadGridItems(homeActivity)
    val binding = HomeMsgActivity.getBinding(homeActivity)
    binding.stubBinding.grid.refresh()
}
