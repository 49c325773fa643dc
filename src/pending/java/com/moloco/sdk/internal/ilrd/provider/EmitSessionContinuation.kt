package com.moloco.sdk.internal.ilrd.provider

import com.selvevik.sms.messages.text.messaging.chat.notification2.DispatchScope
import com.moloco.sdk.internal.ilrd.IlrdRevenueData

// Coroutine block that pushes the revenue data into the provider's shared flow.
internal fun emitSessionContinuation(
    provider: SessionFlow,
    data: IlrdRevenueData,
): suspend DispatchScope.() -> Unit = {
    provider.sharedFlow.emit(data)
}
