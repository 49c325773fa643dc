/*
 * Assembles the sections of the all-apps screen in display order. An alert comes first when the
 * app is not the default SMS app. Outside search mode a suggestion row follows, drawn from a DAO
 * query limited to 10 and possibly holding a Playzen game entry. The full app list always follows,
 * then a web search entry in search mode. loadHomeItems runs on the caller's dispatcher, and
 * HomeItemsLoader wraps it as a suspend lambda that Java can launch.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.utils.HomeSectionType
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper
import com.selvevik.sms.messages.text.messaging.chat.binding2.AllAppsFragmentBinding
import com.selvevik.sms.messages.text.messaging.chat.utils.MathUtils
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.playzen.PlayzenApp
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment
import com.selvevik.sms.messages.text.messaging.chat.gamezone.isPlayzenEnabled
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker
import com.selvevik.sms.messages.text.messaging.chat.models.ItemHome
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel
import com.selvevik.sms.messages.text.messaging.chat.theme.ThemeConstants
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.icons.IconShaper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Builds the sections of the app drawer (alert, suggestions, all apps, search) and delivers them on the main dispatcher.
internal suspend fun loadHomeItems(
    fragment: AllAppsFragment,
    list: ArrayList<AppLauncher>,
    useThemeColumnCount: Boolean,
    callback: (ArrayList<ItemHome>) -> Unit,
) {
    // The order in which sections are added here is the order the screen shows them.
    val items = ArrayList<ItemHome>()
    if (fragment.activity != null) {
        val activity = fragment.activity!!
        if (!ContextPermissionChecker(activity).isDefaultSmsApp()) {
            items.add(ItemHome(HomeSectionType.ALERT))
        }
    }
    // Suggestions are built only outside search mode and the search entry only inside it, so the
    // two never appear together.
    if (fragment.activity != null && !AllAppsFragment.isSearchModeEnabled(fragment)) {
        val activity = fragment.activity!!
        if (activity.appPrefs.getBooleanWithDefault("home_launcher_suggestion_enabled", true) && !list.isEmpty()) {
            // The column count decides how many suggestions are shown; a null count, when the
            // activity is gone, is passed on below as 0.
            val drawerColumnCount: Int? = if (useThemeColumnCount) {
                ThemeConstants.getDrawerColumnCount()
            } else {
                fragment.activity?.let { it.appPrefs.getIntWithDefault(4, "vertical_drawer_column_count") }
            }
            val homeActivity = fragment.activity
            // When the activity is gone the query is skipped and an empty list used; wrapping the
            // result in a new ArrayList gives a mutable copy the Playzen entry can be inserted
            // into.
            val suggestions = ArrayList(
                (if (homeActivity == null) null else (homeActivity.appLaunchersDao as AppLauncherDaoImpl).queryAppsWithLimit(10))
                    ?: ArrayList()
            )
            // Only the first row's entries get icons, taken from the matching package in list, or
            // null when that package is not in it.
            for (launcher in ListUtils.take(suggestions, drawerColumnCount ?: 0)) {
                val installed = list.firstOrNull { it.packageName == launcher.packageName }
                launcher.drawable = if (installed != null) installed.drawable else null
            }
            // An empty query result adds no suggestion section at all, so no Playzen entry appears
            // either.
            if (!suggestions.isEmpty()) {
                val prefs = (fragment.activity?.appPrefs)!!
                if (prefs.getBooleanWithDefault("show_pz_at_app_drawer", true)) {
                    // The game entry needs both the drawer preference and Playzen being enabled; a
                    // null from loadGame skips it.
                    val model: PlayzenGameModel.GameModel? = if (isPlayzenEnabled(fragment.activity)) {
                        PlayzenApp.getInstance().loadGame(fragment.activity!!)
                    } else {
                        null
                    }
                    if (model != null) {
                        val drawable = PlayzenApp.getInstance().iconDrawable(fragment.context, model.name)
                        // Even with a game loaded, the entry is inserted only when its
                        // showAtHomeIcon flag is set.
                        if (AppLaunchHelper.loadPlayzenGame().showAtHomeIcon) {
                            // Puts the Playzen entry in the last slot of the row, e.g. 4 columns
                            // gives index 3; a shorter row takes it at its end.
                            val index = ((drawerColumnCount ?: 0) - 1).coerceIn(0, suggestions.size)
                            val name = model.name
                            val launcherPackage = HomeGridKeys.getLauncherPackage(fragment.activity!!)
                            val redirectionLink = model.redirectionLink
                            val shaper: IconShaper = IconShaper.instance
                            val context = fragment.context
                            // The game is packed as an AppLauncher with its name, the launcher
                            // package and its redirection link, zeroed counters, and a shaped icon
                            // so it renders like an app tile.
                            suggestions.add(
                                index,
                                AppLauncher(
                                    name,
                                    launcherPackage,
                                    redirectionLink,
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
                                    shaper.obtainShape(context, drawable, true)
                                )
                            )
                        }
                    }
                }
                // The row is cut to the column count again after insertion: with 4 columns and 10
                // suggestions, the game at index 3 pushes the fourth app out, leaving three apps
                // plus the game.
                items.add(
                    ItemHome(
                        HomeSectionType.SUGGESTION,
                        ArrayList(ListUtils.take(suggestions, drawerColumnCount ?: 0))
                    )
                )
            }
        }
    }
    // The full list is added unconditionally, in search mode or not.
    items.add(ItemHome(HomeSectionType.APP_LAUNCHER, list))
    if (fragment.activity != null && AllAppsFragment.isSearchModeEnabled(fragment)) {
        val activity = fragment.activity!!
        // The search entry holds no apps, only the query currently typed in the search menu.
        if (MathUtils.isWebSearchAvailable(activity)) {
            items.add(
                ItemHome(
                    HomeSectionType.SEARCH_QUERY,
                    null,
                    (fragment.binding as AllAppsFragmentBinding).searchMenu.getCurrentQuery()
                )
            )
        }
    }
    // Only the callback runs on Main, so it may touch views, while the sections above are built on
    // the caller's dispatcher.
    withContext(Dispatchers.Main) {
        callback(items)
    }
}

/** The coroutine body that Java launches as `new HomeItemsLoader(...)`: runs [loadHomeItems]. */
class HomeItemsLoader(
    private val fragment: AllAppsFragment,
    private val list: ArrayList<AppLauncher>,
    private val useThemeColumnCount: Boolean,
    private val callback: (ArrayList<ItemHome>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; the work runs in whatever scope launches this lambda.
     */
    override suspend fun invoke(p1: CoroutineScope) = loadHomeItems(fragment, list, useThemeColumnCount, callback)
}
