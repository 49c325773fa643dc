package sms.app.messages.app.message.box.message.me.appcomman.models

/** The web search engines the launcher search can use; a query is appended to [baseUrl]. */
enum class SearchEngine(val displayName: String, val baseUrl: String) {
    GOOGLE("Google", "https://www.google.com/search?q="),
    YAHOO("Yahoo", "https://search.yahoo.com/search?p="),
    BING("Bing", "https://www.bing.com/search?q=")
}
