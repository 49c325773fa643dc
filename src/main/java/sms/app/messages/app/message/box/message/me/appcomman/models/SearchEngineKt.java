/*
 * Looks up a search engine by its display name, falling back to GOOGLE when nothing matches.
 */
package sms.app.messages.app.message.box.message.me.appcomman.models;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import androidx.annotation.Keep;


import org.jetbrains.annotations.NotNull;

public final class SearchEngineKt {
    @Keep
    @NotNull
    public static final SearchEngine getSearchEngineByName(@NotNull String engineName) {
        SearchEngine searchEngine;
        SearchEngine[] searchEngineArrValues = SearchEngine.values();
        int length = searchEngineArrValues.length;
        int i = 0;
        // Scans the constants in declaration order; the first whose display name matches, ignoring
        // case, wins and ends the loop.
        while (true) {
            if (i >= length) {
                // Reaching the end without a match leaves null, which the return turns into the
                // default.
                searchEngine = null;
                break;
            }
            searchEngine = searchEngineArrValues[i];
            if (StringUtils2.equalsIgnoreCase(searchEngine.getDisplayName(), engineName, true)) {
                break;
            }
            i++;
        }
        return searchEngine == null ? SearchEngine.GOOGLE : searchEngine;
    }
}
