/*
 * Builds docked home grid items in the bottom row from the first launchers of a list, inserts them
 * and then runs a grid update callback. GridItemBuilder wraps this as a suspend function of a
 * launcher list so that it can be passed on as a callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.homemsg

import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants

private suspend fun HomeMsgViewModel.buildGridItems(
    deferredAppLaunchers: List<AppLauncher>,
    updateGridsWithAppItems: suspend () -> Unit,
) {
    // For example, with 5 columns and 6 rows, 7 launchers give 5 items at columns 0 to 4 in row 5,
    // and the last two are not placed.
    val preinstalledAppLaunchers = mutableListOf<HomeScreenGridItem>()

    // At most one launcher per column, all placed in the bottom row
    deferredAppLaunchers.take(ThemeConstants.getHomeColumnCount()).forEachIndexed { index, item ->
        preinstalledAppLaunchers.add(
            HomeScreenGridItem(
                null,
                index,
                ThemeConstants.getHomeRawCount() - 1,
                index,
                ThemeConstants.getHomeRawCount() - 1,
                0,
                item.packageName,
                item.activityName,
                item.title,
                0,
                "",
                0,
                "",
                null,
                true,
                null
            )
        )
    }

    getDatabase().insertAll(ArrayList(preinstalledAppLaunchers))
    // The callback runs only after insertAll returns, so the update it starts reads the new items.
    updateGridsWithAppItems.invoke()
}

/**
 * The callback that HomeViewModelLauncher hands to prioritizeLaunchers: places the prioritized
 * launchers in the bottom row ([buildGridItems]), then runs updateGridsWithAppItems.
 */
class GridItemBuilder(
    private val viewModel: HomeMsgViewModel,
    private val updateGridsWithAppItems: suspend () -> Unit,
) : suspend (ArrayList<AppLauncher>) -> Unit {
    override suspend fun invoke(p1: ArrayList<AppLauncher>) = viewModel.buildGridItems(p1, updateGridsWithAppItems)
}
