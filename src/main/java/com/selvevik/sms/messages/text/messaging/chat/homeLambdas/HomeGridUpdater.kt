/*
 * Rebuilds a few fixed home-grid entries in the database and then refreshes the grid view. It
 * removes the main-key entry, replaces any alt-key entry with one titled from the settings string
 * or else inserts the app's own entry, and adds, removes or resets the folder-key entry depending
 * on the Playzen showAtHomeIcon flag. After the refresh, an empty database with the removal flag
 * unset starts preinstalled-app pinning on the main scope without waiting for it.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.R
import com.selvevik.sms.messages.text.messaging.chat.homemsg.PreinstalledAppsPinner
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.playzen.PlayzenApp as PlayzenGameLoader
import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper.loadPlayzenGame
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys
import kotlinx.coroutines.launch

suspend fun HomeGridUpdater(
    homeActivity: HomeMsgActivity,
    appLaunchers: ArrayList<AppLauncher>
) {
        val prefs = homeActivity.homeViewModel.getDatabase()
        // Deletion is guarded by an existence check, so repeated runs with no main-key entry do
        // nothing here.
        if (prefs.hasGridItemByKey(HomeGridKeys.getMainKey(homeActivity))) {
            prefs.deleteByPackageName(HomeGridKeys.getMainKey(homeActivity))
        }
        // If an alt-key entry already exists, it is replaced by a single settings-titled entry;
        // otherwise the app's own entry is created.
        if (prefs.hasGridItemByKey(HomeGridKeys.getAltKey(homeActivity))) {
            val settingTitle = homeActivity.resources.getString(R.string.app_name_setting)
            prefs.deleteByPackageName(HomeGridKeys.getAltKey(homeActivity))
            prefs.insertItem(
                HomeScreenGridItem(
                    null, 0, 4, 0, 4, 0,
                    HomeGridKeys.getAltKey(homeActivity), "", settingTitle, 0, "",
                    shortcutId = "", drawable = null, docked = false, parentId = null
                )
            )
        } else {
            // Create self app entry
            try {
                // Any failure while building or inserting the self entry is swallowed, so the
                // folder step and the refresh below still run.
                val selfGridItem = homeActivity.homeViewModel.createSelfGridItem(homeActivity)
                if (selfGridItem != null) {
                    homeActivity.homeViewModel.gridItemInsertDao.insertGridItem(selfGridItem)
                }
            } catch (e: Exception) {
                // Ignore error
            }
        }
        
        // Three cases: flag off removes an existing folder entry; flag on with no entry inserts
        // one built from the loaded game; flag on with an entry resets its stored values to the
        // same ones the insert uses, keeping docked and parentId.
        if (!loadPlayzenGame().showAtHomeIcon) {
            if (prefs.hasGridItemByKey(HomeGridKeys.getFolderKey(homeActivity))) {
                prefs.deleteByPackageName(HomeGridKeys.getFolderKey(homeActivity))
            }
        } else if (!prefs.hasGridItemByKey(HomeGridKeys.getFolderKey(homeActivity))) {
            try {
                val gameModel = PlayzenGameLoader.getInstance().loadGame(homeActivity)
                homeActivity.homeViewModel.gridItemInsertDao.insertGridItem(
                    HomeScreenGridItem(
                        null, 4, 4, 4, 4, 0,
                        HomeGridKeys.getFolderKey(homeActivity), gameModel.redirectionLink, gameModel.name, 0, gameModel.icon,
                        shortcutId = "", drawable = null, docked = false, parentId = null
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val gridItem = prefs.findGridItem(HomeGridKeys.getFolderKey(homeActivity))
            gridItem?.let {
                // An entry without an id is passed as -1.
                prefs.updateItemBounds(
                    4, 4, 4, 4, 0, it.docked, it.parentId, it.id ?: -1L
                )
            }
        }

        // Refresh the stub view
        val binding = HomeMsgActivity.getBinding(homeActivity)
        binding.stubBinding.grid.refresh()

       
        val homeScreenGridItemsDao = homeActivity.homeViewModel.getDatabase()
        // The count is read after all the edits above, so it reflects the deletions and inserts
        // just made.
        val launcherCount = homeScreenGridItemsDao.itemCount
        
        val prefsKey = "google_folder_removed"
        val isGoogleRemoved = homeActivity.preferences.getBooleanWithDefault(prefsKey, false)

        if (launcherCount == 0 && !isGoogleRemoved) {
            val homeViewModel = homeActivity.homeViewModel
            // The pinner is launched, not awaited, so this function returns before pinning
            // finishes, and its completion callback is empty.
            AppScopes.getMainScope().launch {
                PreinstalledAppsPinner(
                    homeViewModel,
                    appLaunchers
                ) { }
            }
        }

}
