package com.selvevik.sms.messages.text.messaging.chat.pagelisteners

/** Gets the scroll offset and position of a pager (PageChangeDispatcher type 7). */
interface OnPageChangeListener {
    fun onOffsetUpdated(positionOffset: Float, position: Int)
}
