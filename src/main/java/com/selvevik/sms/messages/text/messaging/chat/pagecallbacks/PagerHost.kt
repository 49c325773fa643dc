package com.selvevik.sms.messages.text.messaging.chat.pagecallbacks

/** A screen whose input PageChangeDispatcher type 0 switches off while its pager moves. */
interface PagerHost {
    fun setInputEnabled(enabled: Boolean)
}
