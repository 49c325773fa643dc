/*
 * Creates a new grid through the view model and fills it with up to nine launcher entries whose
 * package is in a fixed list of package names. Matching apps are filtered, ordered by
 * PriorityComparator with that list, turned into HomeScreenGridItem rows tied to the new grid id,
 * and written in one insertAll call. Any other failure is logged and swallowed so that the
 * caller's callback still runs; only cancellation skips it.
 */
package com.selvevik.sms.messages.text.messaging.chat.homemsg

import android.util.Log
import com.selrabex.systemlauncher.databases.entity.AppLauncher
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PreinstalledAppsPinner(
    homeMsgViewModel: HomeMsgViewModel,
    apps: ArrayList<AppLauncher>,
    onDatabaseUpdated: suspend () -> Unit
) {
    try {
        // This list is both the membership test in the filter and the argument to
        // PriorityComparator. The filter uses List.contains, so each lookup scans the list from
        // the start.
        val googleAppPackages = listOf(
            "com.google.android.googlequicksearchbox",
            "com.google.android.gm",
            "com.google.android.youtube",
            "com.google.android.apps.photos",
            "com.google.android.apps.maps",
            "com.android.chrome",
            "com.google.android.apps.chrome",
            "com.google.android.apps.drive",
            "com.google.android.keep",
            "com.google.android.calendar",
            "com.google.android.contacts",
            "com.google.android.apps.meetings",
            "com.google.android.apps.chat",
            "com.google.android.apps.tasks",
            "com.google.android.apps.docs",
            "com.google.android.apps.sheets",
            "com.google.android.apps.slides",
            "com.google.android.apps.classroom",
            "com.google.android.apps.cloudconsole",
            "com.google.android.apps.youtube.music",
            "com.google.android.apps.youtube.kids",
            "com.google.android.apps.youtube.creator",
            "com.google.android.apps.youtube.tv",
            "com.google.android.apps.books",
            "com.google.android.apps.podcasts",
            "com.google.android.apps.playmovies",
            "com.google.android.apps.searchlite",
            "com.google.android.apps.magazines",
            "com.google.android.apps.translate",
            "com.google.android.apps.navlite",
            "com.google.android.apps.waze",
            "com.google.android.apps.travel",
            "com.google.android.apps.expeditions",
            "com.google.android.apps.walletnfcrel",
            "com.google.android.apps.nbu.paisa.user",
            "com.google.android.apps.wallet",
            "com.google.android.apps.adwords",
            "com.google.android.apps.admob",
            "com.google.android.gms",
            "com.android.vending",
            "com.google.android.gms.auth.api.phone",
            "com.google.android.apps.authenticator2",
            "com.google.android.apps.findmydevice",
            "com.google.android.apps.devicepolicy",
            "com.google.android.apps.enterprise.dmagent",
            "com.google.android.setupwizard",
            "com.google.android.apps.backup",
            "com.google.android.play.games",
            "com.google.android.apps.playgames",
            "com.google.android.apps.gaming",
            "com.google.android.apps.arcade",
            "com.google.android.GoogleCamera",
            "com.google.android.apps.camera",
            "com.google.android.apps.photos.scan",
            "com.google.android.apps.lens",
            "com.google.android.apps.snapseed",
            )

        // The grid is created before any filtering, so it exists even when no app matches. In that
        // case gridItems stays empty and insertAll receives an empty list.
        val newGridId = homeMsgViewModel.addGoogleGridItem()


        // 1️⃣ Filter and Prioritize Google Apps
        val filteredAndPrioritized = apps
            .filter { it.packageName in googleAppPackages }
            .sortedWith(PriorityComparator(googleAppPackages, 0))

        // 2️⃣ Map to HomeScreenGridItem
        val gridItems = ArrayList<HomeScreenGridItem>()
        // Caps the result at nine entries. With four matching apps, chunks has four elements and
        // the loop runs for indices 0 to 3.
        val chunks = filteredAndPrioritized.take(9)

        for (chunkIndex in chunks.indices) {
            // Indexing filteredAndPrioritized instead of chunks gives the same element, because
            // take keeps the leading entries in their order.
            val launcher = filteredAndPrioritized[chunkIndex]

            // chunkIndex fills two constructor slots and 4 fills two others, so consecutive rows
            // differ only by their index in those slots. newGridId as the last argument attaches
            // every row to the grid created above.
            gridItems.add(
                HomeScreenGridItem(
                    null,
                    chunkIndex,
                    4,
                    chunkIndex,
                    4,
                    0,
                    launcher.packageName, // The app package
                    launcher.activityName, // Component class (Activity)
                    launcher.title,
                    0,
                    "",
                    0,
                    "",
                    null,
                    false,
                    newGridId,
                )
            )
        }
        // 3️⃣ Save to DB
        val homeScreenGridItems = homeMsgViewModel.homeScreenGridItemsDao
        (homeScreenGridItems as HomeScreenGridItemDao).insertAll(gridItems)
    } catch (e: CancellationException) {
        // Rethrowing lets coroutine cancellation propagate. This path also skips
        // onDatabaseUpdated, unlike the generic catch below.
        throw e
    } catch (e: Exception) {
        // Any exception from grid creation, filtering or the insert still triggers the callback,
        // so the caller always continues. The exception itself is logged.
        Log.e("PreinstalledAppsPinner", "Pinning preinstalled apps failed", e)
    }

    // Call the callback
    onDatabaseUpdated()
}
