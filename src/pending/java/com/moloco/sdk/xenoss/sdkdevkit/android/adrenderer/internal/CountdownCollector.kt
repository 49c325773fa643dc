/*
 * Counts down by emitting startCount and then one lower value each second until zero; for example,
 * a start of 3 emits 3, 2, 1, 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CountdownCollector(
    private val startCount: UInt
) {
    suspend fun collect(collector: FlowCollector<UInt>) {
        var count = startCount
        collector.emit(count)

        // A start of zero emits just 0 and returns without waiting.
        while (count > 0u) {
            delay(1000L)
            count--
            collector.emit(count)
        }
    }
}
