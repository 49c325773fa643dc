/*
 * Handles clicks in the topics screen. Action 0 moves the hosting TopicActivity to page 1, but
 * only while the fragment is active. Any other action opens the popup menu.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment

import android.view.View
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils

class TopicClickListener(private val fragment: TopicsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> if (AppUtils.isFragmentActive(fragment)) {
                (fragment.activity as TopicActivity).selectPage(1)
            }
            else -> TopicsFragment.showPopupMenu(fragment)
        }
    }
}
