/*
 * Builds the ordered list of home sections for the search screen and hands it to a callback on the
 * main thread. Sections are appended in a fixed order: an alert while setup is unfinished, then a
 * suggestion row of recently used apps in Playzen mode, then the full app list, then a
 * search-query section. The suggestion row is cut to the home column count, reuses icons from the
 * app list that is already loaded, and may end with a game entry. Call load from a coroutine; the
 * callback runs on Dispatchers.Main.
 */
package com.selvevik.sms.messages.text.messaging.chat.homesuggestions

import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.utils.HomeSectionType
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.horizontalAppView.SearchViewActivity
import com.selvevik.sms.messages.text.messaging.chat.mathutils.MathUtils
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.playzen.PlayzenApp
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.icons.IconShaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HomeSuggestionsLoader {

    @JvmStatic
    suspend fun load(
        activity: SearchViewActivity,
        isPlayzenMode: Boolean,
        appLaunchers: ArrayList<AppLauncher>,
        onResult: (ArrayList<ItemHome>) -> Unit
    ) {
        val itemsList = ArrayList<ItemHome>()

        if (!HomeGridKeys.isSetupComplete(activity)) {
            itemsList.add(ItemHome(HomeSectionType.ALERT))
        }

        if (isPlayzenMode) {
            if (activity.getAppPrefs().getBooleanWithDefault("home_launcher_suggestion_enabled", true)) {
                // With no loaded apps the whole suggestion row is skipped, but the app-list
                // section below is still added with the empty list.
                if (appLaunchers.isNotEmpty()) {
                    val columnCount: Int = ThemeConstants.getHomeColumnCount()
                    // The DAO returns up to ten entries, but only the first columnCount survive
                    // the take below.
                    val recentlyUsedApps = ArrayList(
                        activity.appLaunchersDao.queryAppsWithLimit(10)
                    )

                    // Reuse the already loaded icons for the visible suggestions
                    for (launcher in recentlyUsedApps.take(columnCount)) {
                        // Apps are matched by package name. A recent app that is not in
                        // appLaunchers gets its drawable set to null.
                        val appLauncher = appLaunchers.firstOrNull {
                            it.packageName == launcher.packageName
                        }
                        launcher.drawable = appLauncher?.drawable
                    }

                    // A game is offered only when at least one recent app exists, so an empty
                    // history gives no suggestion section even if a game could load.
                    if (recentlyUsedApps.isNotEmpty()) {
                        if (activity.getAppPrefs().getBooleanWithDefault("show_pz_at_app_drawer", true)) {
                            // A false canLoadGame and a null loadGame result both skip the game
                            // entry and leave the row of recent apps unchanged.
                            val gameModel = if (MathUtils.canLoadGame(activity)) {
                                PlayzenApp.getInstance().loadGame(activity)
                            } else null

                            gameModel?.let {
                                val drawable = PlayzenApp.getInstance().iconDrawable(activity, gameModel.name)
                                if (AppLaunchHelper.loadPlayzenGame().showAtHomeIcon) {
                                    val playzenApp = AppLauncher(
                                        gameModel.name,
                                        HomeGridKeys.getCategory(activity),
                                        gameModel.redirectionLink,
                                        0,
                                        0,
                                        0L,
                                        0L,
                                        false,
                                        "1.0",
                                        null,
                                        0L,
                                        0L,
                                        0L,
                                        false,
                                        IconShaper.getInstance().obtainShape(activity, drawable, true)
                                    )
                                    // This puts the game in the last visible slot, so
                                    // take(columnCount) keeps it and drops the app that was there.
                                    // For example, with 4 columns the row shows three recent apps
                                    // and then the game; a shorter row takes it at its end.
                                    recentlyUsedApps.add((columnCount - 1).coerceIn(0, recentlyUsedApps.size), playzenApp)
                                }
                            }
                        }

                        val topApps = ArrayList(
                            recentlyUsedApps.take(columnCount)
                        )

                        itemsList.add(
                            ItemHome(HomeSectionType.SUGGESTION, topApps)
                        )
                    }
                }
            }

            // The full app list is added in both branches. It always comes after the alert and,
            // when present, the suggestion row.
            itemsList.add(ItemHome(HomeSectionType.APP_LAUNCHER, appLaunchers))
        } else {
            itemsList.add(ItemHome(HomeSectionType.APP_LAUNCHER, appLaunchers))
        }

        // In Playzen mode the query is fixed, so the section is always added. Otherwise it is
        // added only when the search menu returns a non-null query.
        val searchQuery = if (isPlayzenMode) "Playzen"
            else activity.binding.searchMenu.getCurrentQuery()

        if (searchQuery != null) {
            itemsList.add(
                ItemHome(HomeSectionType.SEARCH_QUERY, searchQuery = searchQuery)
            )
        }

        // The list, including the DAO query, is built on the caller's dispatcher. Only the
        // callback is switched to the main thread.
        withContext(Dispatchers.Main) {
            onResult(itemsList)
        }
    }
}
