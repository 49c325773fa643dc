/*
 * Holds one process-wide list of games and hands them out in a rotating window of up to two. The
 * list is filled from AppLaunchHelper only while it is empty, or replaced with a copy through
 * setSearchQueryItems. getNextTwoGames moves a shared cursor forward on every call.
 */
package com.selvevik.sms.messages.text.messaging.chat.utilsMsg;

import androidx.annotation.Keep;

import com.selvevik.sms.messages.text.messaging.chat.adlist.AppLaunchHelper;
import com.selvevik.sms.messages.text.messaging.chat.models.PlayzenGameModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Keep
public final class SearchQueryGameListManager {
    @NotNull
    public static final SearchQueryGameListManager INSTANCE = new SearchQueryGameListManager();
    /**
     * Starts at -1 so that the first call begins at index 0. It is never reset when the list
     * changes; it stays valid because each use is taken modulo the current size.
     */
    private static int currentIndex = -1;
    @NotNull
    private static ArrayList<PlayzenGameModel.GameModel> gamesList = new ArrayList<>();

    private SearchQueryGameListManager() {
    }

    public final void loadGamesFromConfig() {
        // Only an empty list gets filled, so items set through setSearchQueryItems are kept.
        if (gamesList.isEmpty()) {
            gamesList = new ArrayList<>(AppLaunchHelper.loadPlayzenGame().getSearchedQueryGame());
        }
    }

    // Returns the next one or two games, cycling through the list on each call.
    @NotNull
    public final List<PlayzenGameModel.GameModel> getNextTwoGames() {
        if (gamesList.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList<PlayzenGameModel.GameModel> arrayList = new ArrayList<>();
        int size = gamesList.size();
        // With five games, successive calls return indices 0,1 then 2,3 then 4,0 then 1,2. With
        // one game, each call returns that game alone.
        currentIndex = (currentIndex + 1) % size;
        arrayList.add(gamesList.get(currentIndex));
        if (size > 1) {
            currentIndex = (currentIndex + 1) % size;
            arrayList.add(gamesList.get(currentIndex));
        }
        return arrayList;
    }

    public final void setSearchQueryItems(@NotNull List<PlayzenGameModel.GameModel> searchedQueryGame) {
        gamesList = new ArrayList<>(searchedQueryGame);
    }
}
