package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selvevik.sms.messages.text.messaging.chat.o00OOooo.OoooooO

/**
 * Returns whatever OoooooO yields for the handler call under timeoutMillis.
 */
internal suspend fun MraidAdLoader.TimeoutLoadContinuation(timeoutMillis: Long) =
    OoooooO(timeoutMillis) { AwaitInvokeContinuation() }
