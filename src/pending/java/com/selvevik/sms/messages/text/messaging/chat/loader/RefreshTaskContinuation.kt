/*
 * Calls refresh on the policy with the load request and a fixed 1.
 */
package com.selvevik.sms.messages.text.messaging.chat.loader

import com.selvevik.sms.messages.text.messaging.chat.request.LoadRequest

internal class RefreshTaskContinuation(
    private val scope: LoadRequest,
    private val source: PolicyConfig,
) {
    suspend fun execute() = source.refresh(scope, 1)
}
