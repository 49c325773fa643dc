package com.selvevik.sms.messages.text.messaging.chat.homeactivity

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The home screen's launch step (HomeActionFunction 7, on the activity's lifecycle scope): the
 * grid's own items are stored off the main thread (HomeMsgActivity.loadGridItems), then the grid
 * draws them. The last argument is the coroutine's completion, unused here.
 */
class HomeLaunchBlock(
    private val activity: HomeMsgActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { HomeMsgActivity.loadGridItems(activity) }
        HomeMsgActivity.getBinding(activity).stubBinding.grid.fetchGridItems()
    }
}
