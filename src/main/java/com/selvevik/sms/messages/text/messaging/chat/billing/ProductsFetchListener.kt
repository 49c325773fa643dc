package com.selvevik.sms.messages.text.messaging.chat.billing

/** Told when the paywall's product query ends (PaywallManager.fetchProducts); runs [onFetched]. [kind] tags which check started the query. */
class ProductsFetchListener(val onFetched: () -> Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        onFetched()
    }
}
