/*
 * Waits up to timeoutMillis for the loader's content, falling back to the receiver on timeout or
 * null.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun DecContent?.awaitWithTimeout(
    timeoutMillis: Long,
    session: MraidAdLoader,
): DecContent? =
    withTimeoutOrNull(timeoutMillis) {
        session.awaitAdContent(this@awaitWithTimeout)
    } ?: this
