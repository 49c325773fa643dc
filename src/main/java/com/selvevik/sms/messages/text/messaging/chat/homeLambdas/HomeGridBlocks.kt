package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity

/*
 * The main-thread steps that continuationUpdate and continuationHidden run once their database
 * write is done.
 */

/** Redraws the home grid, so a renamed or re-pointed item shows its stored row. */
internal fun updateHomeBlock(activity: HomeMsgActivity) {
    HomeMsgActivity.getBinding(activity).stubBinding.grid.refresh()
}

/** A hidden app leaves the home grid, and the drawer reloads without it. */
internal fun hiddenBlock(activity: HomeMsgActivity, item: HomeScreenGridItem) {
    HomeMsgActivity.getBinding(activity).stubBinding.grid.removeItem(item)
    activity.allAppsFragment.root.reloadApps()
}
