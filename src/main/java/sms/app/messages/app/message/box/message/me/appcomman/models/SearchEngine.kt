package sms.app.messages.app.message.box.message.me.appcomman.models

import androidx.annotation.Keep

/**
 * The web search engines that the search-engine setting offers (written from its callers; the first
 * commit does not hold it): the name the setting shows and the query URL that the typed text is
 * appended to.
 */
@Keep
enum class SearchEngine(val displayName: String, val baseUrl: String) {
    GOOGLE("Google", "https://www.google.com/search?q="),
    YAHOO("Yahoo", "https://search.yahoo.com/search?p="),
    BING("Bing", "https://www.bing.com/search?q="),
}
