package com.selvevik.sms.messages.text.messaging.chat.callbacks

/**
 * The callbacks shared by id. 27: what onCreate's redirection check (HomeMsgActivity.processIntent)
 * runs for an intent that is no redirection: the screen's own start goes on, nothing more.
 */
class SharedCallbacks(val id: Int) : () -> Unit {
    override fun invoke() {
    }
}
