package com.selvevik.sms.messages.text.messaging.chat.coroutine2

import com.selvevik.sms.messages.text.messaging.chat.scope.SharedScope
import com.selvevik.sms.messages.text.messaging.chat.policy.CollectorScope
import com.selvevik.sms.messages.text.messaging.chat.policy.Flow
import com.selvevik.sms.messages.text.messaging.chat.policy.PolicyConfig

/**
 * Builds a block that collects [flow] under [scope] into the receiver's header section,
 * then waits on that section.
 */
fun flowCollect(
    scope: SharedScope,
    flow: Flow,
): suspend CollectorScope.() -> Unit = {
    header().let { headBuilder ->
        PolicyConfig(flow, scope, headBuilder, 8193L).collect(activate = true)
    }
    header().await()
}
