/*
 * Refreshes the Playzen banner game by waiting for playzenApp to load its remote game list. If the
 * refresh time has expired, it picks a random game not shown before, records it as shown and
 * starts a background download of its icon. The download gets a DispatchingCallback that holds
 * playzenApp, the context and the picked game, so what happens after the file is saved is decided
 * there. Every path that starts no download calls clearIconDownloadProcess.
 */
package com.selvevik.sms.messages.text.messaging.chat.playzen

import android.content.Context
import com.selrabex.systemlauncher.extensions.ImageOperationsKt
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback
import com.selvevik.sms.messages.text.messaging.chat.common.AdListLoader
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.playzen.PlayzenApp
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class PlayzenBannerRefresher(
    val playzenApp: PlayzenApp,
    val context: Context
) {

    suspend fun refresh(coroutinesScope: CoroutineScope) {
        var getRcFutureDeferred = coroutinesScope.async {
            playzenApp.getRCAsync()
        }

        // Awaited at once, so the steps below run only after the remote list has loaded.
        getRcFutureDeferred.await()

        val remotePlayzenGames = playzenApp.remotePlayzenGames
        val refreshTime = remotePlayzenGames?.refreshTime

        // A null refreshTime is passed on as it is, and isGameTimeExpired decides what it means.
        if (!playzenApp.isGameTimeExpired(context, refreshTime)) {
            AppLog.d("PlayzenApp", "Games not expired yet")
            playzenApp.clearIconDownloadProcess()
            return
        }

        AppLog.d("PlayzenApp", "Games expired...")

        val allGames = playzenApp.remotePlayzenGames?.webSearchGame

        if (allGames.isNullOrEmpty()) {
            AppLog.d("PlayzenApp", "Rc has no any kind of Games")
            playzenApp.clearIconDownloadProcess()
            return
        }

        AppLog.d("PlayzenApp", "Rc Found total ${allGames.size} Games.")

        val gameModel = playzenApp.pickRandomGameExcluding(
            context,
            allGames,
            playzenApp.getExcludedList(context)
        )

        // Recorded before the icon and link are checked, so a game that lacks either is still left
        // out of later picks.
        playzenApp.addBannerToExcludeList(context, gameModel)

        AppLog.d("PlayzenApp", "Picked Banner $gameModel")

        if (!gameModel.icon.isNullOrEmpty() && !gameModel.redirectionLink.isNullOrEmpty()) {
            // For example, the name "Super Race 2!" loses the "!", becomes "Super_Race_2" and is
            // saved as "super_race_2.png"; names that reduce to the same text share one file.
            val fileName = gameModel.name.orEmpty()
                .replace(Regex("[^a-zA-Z0-9\\s]"), "")
                .replace(Regex("\\s+"), "_")
                .lowercase() + ".png"

            val callback = DispatchingCallback(
                playzenApp,
                8,
                context,
                gameModel
            )
            ImageOperationsKt.downloadImageFromUrlInBackground(
                context,
                gameModel.icon,
                File(AdListLoader.getImageDirectory(context), fileName),
                callback
            )
        } else {
            playzenApp.clearIconDownloadProcess()
        }
    }
}
