/*
 * Hands out web-search games one at a time, in round-robin order, from a list and cursor shared
 * across the process. reloadGames swaps in a new list from AppLaunchHelper. nextGame advances
 * through the list only when it is non-empty and the network is available; otherwise it returns a
 * fixed fallback game without moving the cursor.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper;
import com.selvevik.sms.messages.text.messaging.chat.checks.NetworkChecks;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.WebSearchActivity;

import org.jetbrains.annotations.NotNull;

public abstract class PlayzenGameSelector {
    private static int currentIndex = -1;

    @NotNull
    private static PlayzenGameModel gamesList = new PlayzenGameModel();

    public static PlayzenGameModel.GameModel nextGame(WebSearchActivity webSearchActivity) {
        if (!gamesList.getWebSearchGame().isEmpty() && NetworkChecks.isAvailable(webSearchActivity)) {
            // Starting from -1 with 3 games, the index goes 0, 1, 2, 0; after a reload to fewer
            // games, e.g. index 4 with 2 games, the modulo brings it back to 1.
            currentIndex = (currentIndex + 1) % gamesList.getWebSearchGame().size();
            return gamesList.getWebSearchGame().get(currentIndex);
        }
        return new PlayzenGameModel.GameModel("", "Subway Surfers Hawaii 2025", "https://14.m.playzen.io");
    }

    public static void reloadGames() {
        gamesList = AppLaunchHelper.loadPlayzenGame();
    }
}
