package com.selvevik.sms.messages.text.messaging.chat.fragmentviews

/** A home panel that HomeMsgActivity tells when it has been slid into view. */
interface HomeFragmentView {
    fun onFragmentShown(isVisible: Boolean)
}
