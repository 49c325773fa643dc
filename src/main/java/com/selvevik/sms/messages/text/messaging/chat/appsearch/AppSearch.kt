package com.selvevik.sms.messages.text.messaging.chat.appsearch

import android.content.Context
import com.selvevik.sms.messages.text.messaging.chat.siteplugin.SitePlugSuggestionsCombiner
import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem

/**
 * The web-search suggestions for the drawer's search row (its SearchQueryAdapter shows
 * SitePlugSuggestionItems): the SitePlug and Google suggestions for query, as the web search
 * screen combines them. A failed fetch throws; the callers then show nothing.
 */
suspend fun findApps(context: Context, query: String): ArrayList<SitePlugSuggestionItem> =
    ArrayList(SitePlugSuggestionsCombiner(context, query).invoke())
