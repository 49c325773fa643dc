/*
 * Runs SitePlugSuggestionsCombiner for a query and returns at most five results as an ArrayList,
 * while any other exception is logged and yields an empty list.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin

import android.content.Context
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem

class SitePlugSuggestionsLoader(
    private val appContext: Context,
    private val query: String
) {

    suspend operator fun invoke(): ArrayList<SitePlugSuggestionItem> {
        return try {
            val combinedSuggestions = SitePlugSuggestionsCombiner(appContext, query)()
            Log.e("SitePlugService", "Fetched ${combinedSuggestions.size} combined suggestions")
            // Keeps only the first five, which favors SitePlug items because the combiner places
            // them first.
            ArrayList(combinedSuggestions.take(5))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("SitePlugService", "Error loading suggestions: ${e.message}")
            e.printStackTrace()
            arrayListOf()
        }
    }
}
