package com.selvevik.sms.messages.text.messaging.chat.nativeads

/**
 * Result callback of the home screen's native-ad preloads (HomeMsgActivity, id 12: the web-search
 * list ad and the home ad). The loader keeps the loaded ad in its cache for the screen that shows it,
 * so the result needs nothing more here.
 */
class NativeAdCallback(val id: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = Unit
}
