package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.selvevik.sms.messages.text.messaging.chat.o00OOooo.OoooooO

/**
 * Falls back to the receiver, which may be null, when the timed wait yields null.
 */
internal suspend fun DecContent?.awaitWithTimeout(
    timeoutMillis: Long,
    session: MraidAdLoader,
): DecContent? =
    OoooooO(timeoutMillis) {
        session.awaitAdContent(this@awaitWithTimeout)
    } ?: this
