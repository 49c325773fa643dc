/*
 * Looks up the default SMS package and its label, writes them to the fixed-slot database row, then
 * runs updateHomeBlock on the main dispatcher.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun continuationUpdate(activity: HomeMsgActivity) {
    val packageName = AppUtils.getDefaultSmsPackage(activity)
    val appName = AppUtils.getAppLabel(activity, packageName)
    val dbItem = activity.homeViewModel.getDatabase().getFixedSlotItem()
    // With no label, nothing is written but updateHomeBlock still runs. A missing fixed-slot row
    // sends id 0.
    appName?.let {
        activity.homeViewModel.getDatabase().updateAppComponent(it, packageName, dbItem?.id ?: 0)
    }
    withContext(Dispatchers.Main) {
        updateHomeBlock(activity)

    }
}
