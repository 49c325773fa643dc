/*
 * Emits a single null value into the collector, then returns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Nothing?>.emitNull() {
    emit(null)
}
