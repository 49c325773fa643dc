/*
 * When the user picks a topic, the handler logs an analytics event with the topic label, enables
 * swiping on the TopicActivity pager and moves it to page 1. It then posts a TaskRunnable for the
 * fragment and topic to the main looper.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.selvevik.sms.messages.text.messaging.chat.ads4.TaskRunnable
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity
import com.selvevik.sms.messages.text.messaging.chat.newsui.TopicSelectionListener
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils

internal class TopicClickHandler(
    private val fragment: TopicListFragment
) : TopicSelectionListener {
    override fun onTopicSelected(topic: TopicItem) {
        Log.e("TopicList", "onTopicClicked: AddedTopicItem")
        // Returns before the activity is cast, so an inactive fragment causes no navigation.
        if (!AppUtils.isFragmentActive(fragment)) return
        AppUtils.logAnalyticsEvent(null, "news_news_tpc_" + topic.label)
        val topicActivity = fragment.requireActivity() as TopicActivity
        // Swiping is enabled and the page changed before the delayed task is posted, so that task
        // runs after the pager has already switched.
        topicActivity.binding.pager.isUserInputEnabled = true
        (fragment.requireActivity() as TopicActivity).binding.pager.currentItem = 1
        // Run the selection task after 200 ms
        Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(16, fragment, topic), 200L)
    }

}
