/*
 * Records one grid item's package through the view model's database call, then switches to the
 * main dispatcher to run hiddenBlock for the same activity and item. ContinuationHidden wraps this
 * same work as a suspend lambda over a CoroutineScope.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun continuationHidden(activity: HomeMsgActivity, item: HomeScreenGridItem) {
    // Passes a one-element list holding only this item's package name.
    activity.homeViewModel.getDatabase().updateHiddenApps(
        listOf(item.packageName)
    )
    // hiddenBlock starts only after the database call returns, and runs on Main whatever
    // dispatcher the caller used.
    withContext(Dispatchers.Main) {
        hiddenBlock(activity, item)
    }
}

/** The coroutine body that Java launches as `new ContinuationHidden(...)`: runs [continuationHidden]. */
class ContinuationHidden(
    private val activity: HomeMsgActivity,
    private val item: HomeScreenGridItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = continuationHidden(activity, item)
}
