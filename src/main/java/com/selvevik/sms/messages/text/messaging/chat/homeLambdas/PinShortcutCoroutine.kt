/*
 * Pins a launcher shortcut request onto the home screen. It reads the shortcut's id, label and
 * badged icon, finds the first free cell among the top-level items stored in the home database,
 * and builds a grid item for that cell. It then posts a RunnableDispatcher for the chosen page to
 * the UI thread, waits two seconds, accepts the request and adds the item through the apps view,
 * which stores it and reloads the grid. An IllegalStateException from accepting or adding ends the
 * call without adding anything.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import android.content.pm.LauncherApps
import android.graphics.Rect
import androidx.core.graphics.drawable.toBitmap
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.dispatch4.RunnableDispatcher
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid

internal suspend fun pinShortcutCoroutine (
    request: LauncherApps.PinItemRequest,
    launcherApps: LauncherApps,
    activity: HomeMsgActivity
) {
    // The !! throws NullPointerException when the request carries no shortcut info.
    val shortcutId = request.shortcutInfo?.id!!
    val label = AppLaunchHelper.getShortcutLabel(request.shortcutInfo)
    val icon =
        launcherApps.getShortcutBadgedIconDrawable(request.shortcutInfo!!, activity.resources.displayMetrics.densityDpi)
    // Calculate available space on the home screen
    val items = activity.homeViewModel.getDatabase().allItems as ArrayList<HomeScreenGridItem>
    // This is the highest page in use, or 0 when the database is empty; the search below scans
    // pages 0 through this one.
    val pageCount = items.maxOfOrNull { it.page } ?: 0
    // Only items without a parent take cells, and each one expands into one (page, x, y) triple
    // per covered cell, so an item with left 1, right 2 and top 0 adds (p,1,0) and (p,2,0).
    val occupiedSlotMappings: List<Triple<Int, Int, Int>> = items
        .filter { item -> item.parentId == null }
        .flatMap { item ->
            (item.left..item.right).flatMap { row ->
                (item.top..item.bottom).map { col ->
                    Triple(item.page, row, col)
                }
            }
        }
    // The first free cell wins, scanning by page, then the outer index, then the inner index,
    // which stops one below getHomeRawCount. With no items, cell (0,0) on page 0 is free; if every
    // scanned cell is taken, the item goes to (0,0) on the new page pageCount+1.
    val position = (0..pageCount).firstNotNullOfOrNull { page ->
        (0..<ThemeConstants.getHomeColumnCount()).firstNotNullOfOrNull { row ->
            (0..<ThemeConstants.getHomeRawCount()-1).firstNotNullOfOrNull { col ->
                val mapping = Triple(page, col, row)
                if (mapping !in occupiedSlotMappings)  Pair(page,
                    Rect(col, row, col, row)
                )
                else null
            }
        }
    } ?: Pair(pageCount+1,
        Rect(0, 0, 0, 0)
    )
    val page = position.first
    val left = position.second.left
    val top = position.second.top
    val right = position.second.right
    val bottom = position.second.bottom
    // The id starts as null, and addItem fills it from the database insert.
    val homeScreenGridItem = HomeScreenGridItem(
        null,
        left,
        top,
        right,
        bottom,
        page,
        request.shortcutInfo!!.getPackage(),
        "",
        label,
        2,
        "",
        0,
        shortcutId,
        icon!!.toBitmap(),
        false,
        null
    )
    activity.runOnUiThread(RunnableDispatcher(activity, page,15)
    )
    // This pause blocks the calling thread, so the request is accepted only two seconds after the
    // dispatcher is posted.
    Thread.sleep(2000)
    try {
        request.accept()
        activity.binding.stubBinding.getAppsView().addItem(
            item = homeScreenGridItem
        )
    } catch (e: IllegalStateException) {
    }
}

/** Stores the pinned shortcut's item (its cell is already chosen) and shows the grid again with it. */
private fun HomeScreenGrid.addItem(item: HomeScreenGridItem) {
    // Without an owning activity, the item is neither stored nor shown.
    val activity = HomeScreenGrid.getActivity(this) ?: return
    // The id returned by the insert is set on the item before fetchGridItems reloads the grid.
    item.id = activity.homeViewModel.getDao().insertItem(item)
    fetchGridItems()
}
