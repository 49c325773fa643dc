package com.selvevik.sms.messages.text.messaging.chat.homeLambdas

import androidx.lifecycle.lifecycleScope
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun HomeMsgActivity.loadAppLaunchers(
    deferredAppLaunchers: List<AppLauncher>,
) {
    (appLaunchersDao as AppLauncherDaoImpl).replaceAppLaunchers(ArrayList(deferredAppLaunchers))

    val pinnedCountConfig = withContext(Dispatchers.IO) { pinnedIconCount() }
    val userRemovedFolder = preferences.getBooleanWithDefault("google_folder_removed", false)

    // Preinstalled apps are pinned only when no icons are pinned and the folder was never removed;
    // otherwise the grids refresh directly.
    if (pinnedCountConfig > 0 || userRemovedFolder) {
        lifecycleScope.launch(Dispatchers.IO) {
            updateGridsWithAppItems(deferredAppLaunchers)
        }
    } else {
        val viewModel = homeViewModel
        val updateCallback: suspend () -> Unit = { updateGridsWithAppItems(deferredAppLaunchers) }
        // Launched outside lifecycleScope, so pinning and the later grid refresh are not tied to
        // this activity's lifecycle.
        AppScopes.getMainScope().launch {
            viewModel.pinPreinstalledApps(deferredAppLaunchers, updateCallback)
        }
    }
}

/**
 * Home's start (setupHomeScreen): each list of installed launchers that HomeMsgViewModel.loadLauncherApps
 * posts is stored and reconciled with the grid ([loadAppLaunchers]);
 * while the dock is empty it
 * fills it with the prioritized apps (HomeViewModelLauncher).
 */
fun HomeMsgActivity.observeAppLaunchers() {
    homeViewModel.getAppLaunchers().observe(this) { launchers ->
        lifecycleScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            val firstFill = ((homeViewModel.homeScreenGridItemsDao as HomeScreenGridItemDao).getAllItems() as List<HomeScreenGridItem>).none { it.docked }
            loadAppLaunchers(launchers)
            if (firstFill && launchers.isNotEmpty()) {
                HomeViewModelLauncher(this@observeAppLaunchers, ArrayList(launchers))
                // The fill's grid refresh (loadGridItems) re-lays the drawer with the list its rows have
                // bound, which may still be the one before these launchers: the drawer gets them again.
                allAppsFragment.root.filterAndSetupApps(ArrayList(launchers))
            }
            // The grid shows what is now stored.
            binding.stubBinding.grid.fetchGridItems()
        }
    }
}
