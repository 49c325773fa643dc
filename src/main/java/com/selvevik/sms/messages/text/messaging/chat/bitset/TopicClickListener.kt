package com.selvevik.sms.messages.text.messaging.chat.bitset

import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NewsLoadListener
import com.selvevik.sms.messages.text.messaging.chat.newsui.ImagePagerAdapter

/**
 * Click on a topic image of the search screen's banner pager: the pager moves to that topic's
 * page. [kind] names the caller's role (5: the topic banner, the only one created).
 */
class TopicClickListener(
    private val adapter: ImagePagerAdapter,
    private val position: Int,
    private val kind: Int
) : NewsLoadListener {
    override fun onDataReady() {
        adapter.viewPager.currentItem = position
    }
}
