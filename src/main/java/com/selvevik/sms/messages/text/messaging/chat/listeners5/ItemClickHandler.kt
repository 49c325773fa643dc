/*
 * Routes a topic-list click to one of three behaviours, chosen by the integer code given at
 * construction. Each branch casts ref to the host that branch expects. Codes 0 and 1 act on a
 * search screen, and any other code acts on a news fragment.
 */
package com.selvevik.sms.messages.text.messaging.chat.listeners5

import android.util.Log
import com.google.gson.Gson
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsFragment
import com.selvevik.sms.messages.text.messaging.chat.newsui.TopicSelectionListener
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences

/**
 * ref must match code: a NewsSearchActivity for 0 and 1, and a NewsFragment otherwise. A mismatch
 * fails with a ClassCastException at the cast.
 */
class ItemClickHandler(
    private val ref: Any, private val code: Int
) : TopicSelectionListener {
    override fun onItemClicked(index: Int) {
        when (code) {
            0 -> {
                val host = ref as NewsSearchActivity
                // The cast assumes the topics entry at index is a TopicItem.
                host.selectedTopic = host.topics[index] as TopicItem
                host.closeSearch()
            }

            1 -> {
                val host = ref as NewsSearchActivity
                // When no topic has been chosen yet, nothing is saved and the activity stays open.
                host.selectedTopic?.let {
                    val json = Gson().toJson(host.selectedTopic)
                    Log.d("TAG", "topicjson $json")
                    // Both the clicked index and the topic JSON are stored before finish() closes
                    // the screen.
                    AppPreferences(host).putInt2(index, "is_app_news_position")
                    AppPreferences(host).putString2("is_app_topicJson", json)
                    host.finish()
                }
            }

            else -> {
                val host = ref as NewsFragment
                host.getTopic()?.let {
                    // The topic opens only while the fragment is active, since requireActivity()
                    // throws for a detached fragment.
                    if (AppUtils.isFragmentActive(host)) {
                        (host.requireActivity() as NewsActivity).openTopic(host.getTopic()!!, index)
                    }
                }
            }
        }
    }
}
