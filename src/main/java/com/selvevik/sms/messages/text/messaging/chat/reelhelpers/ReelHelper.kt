package com.selvevik.sms.messages.text.messaging.chat.reelhelpers

import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity

/** Steps the news reel screen runs when its pager settles on a reel page. */
object ReelHelper {
    /** Logs the reel page that [activity] now shows; its position is set right after. */
    @JvmStatic
    fun onReelShown(activity: MainNewsActivity) {
        AppLog.d("reel shown after position " + activity.currentPosition)
    }
}
