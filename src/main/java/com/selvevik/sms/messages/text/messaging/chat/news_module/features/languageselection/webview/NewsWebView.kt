package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.webview

/** Keeps the source url of the article behind the reel page last built. */
object NewsWebView {
    @JvmStatic
    var articleUrl: String = ""
        private set

    @JvmStatic
    fun loadArticleByUrl(url: String) {
        articleUrl = url
    }
}
