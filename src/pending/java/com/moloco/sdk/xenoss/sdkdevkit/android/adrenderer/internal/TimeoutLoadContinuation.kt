/*
 * Runs the loader's event handler, returning null if timeoutMillis passes first.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun MraidAdLoader.TimeoutLoadContinuation(timeoutMillis: Long) =
    withTimeoutOrNull(timeoutMillis) { AwaitInvokeContinuation() }
