/*
 * Rewrites the home grid item stored under the game package name with the game that PlayzenApp
 * loads, then calls the listener on the main thread. Whenever Bouncer lets its key through, it
 * also stores the game search list and three visibility flags taken from AppLaunchHelper's config.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.playzen.PlayzenApp
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys.getGamePackageName
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.Bouncer
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.SearchQueryGameListManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

private suspend fun HomeMsgActivity.loadPlayzenGame(
    activity: HomeMsgActivity,
    gameListener: ActionInvoker,
) {
    val dao = homeViewModel.getDatabase()
    // When no grid item matches the package name, both the update and the listener call are
    // skipped, but the config step below still runs.
    getGamePackageName(this)
        .let { dao.findGridItem(it) }
        ?.let { item ->
            val game = PlayzenApp.getInstance().loadGame(activity)
            item.packageName = getGamePackageName(this)
            item.activityName = game.redirectionLink
            item.title = game.name
            item.type = 0
            item.className = game.icon
            dao.updateItem(item)
            // The listener is called only after updateItem has saved the rewritten item.
            withContext(Dispatchers.Main) { gameListener.invoke() }
        }

    val playzenCheckKey = "bounce_pz_rc_load_on_restart"
    // The window passed for this key is one minute in milliseconds, which is 60000.
    if (Bouncer.INSTANCE.shouldProceed(playzenCheckKey, TimeUnit.MINUTES.toMillis(1L))) {
        val config = AppLaunchHelper.loadPlayzenGame()
        SearchQueryGameListManager.INSTANCE.setSearchQueryItems(config.searchedQueryGame)
        preferences.putBoolean3("show_pz_at_web_search", config.showAtWebSearch)
        preferences.putBoolean3("show_pz_at_app_search", config.showAtAppSearch)
        preferences.putBoolean3("show_pz_at_app_drawer", config.showAtAppList)
    }
}
