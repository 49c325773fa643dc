/*
 * A no-argument callback that, when invoked, sends the hosting topic screen back to its first
 * page.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity

class TopicSelectAction(
    private val fragment: TopicDetailsFragment,
    private val position: Int
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // Returns early for a detached or inactive fragment, so the TopicActivity cast only runs
        // with a live host.
        if (fragment.activity == null || !AppUtils.isFragmentActive(fragment)) return
        // Every variant switches the topic screen back to its first page
        (fragment.activity as TopicActivity).selectPage(0)
    }
}
