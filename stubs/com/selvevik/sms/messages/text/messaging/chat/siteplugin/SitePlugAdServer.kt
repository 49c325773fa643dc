package com.selvevik.sms.messages.text.messaging.chat.siteplugin

import android.content.Context
import java.net.HttpURLConnection

/**
 * Stand-in for the outside SitePlug ad-suggestion server, an ad service that can't be had here:
 * it opens no connection, so the SitePlug half of the search suggestions stays empty and only
 * the Google suggestions show.
 */
object SitePlugAdServer {
    @Suppress("UNUSED_PARAMETER")
    fun openConnection(context: Context, query: String): HttpURLConnection? = null
}
