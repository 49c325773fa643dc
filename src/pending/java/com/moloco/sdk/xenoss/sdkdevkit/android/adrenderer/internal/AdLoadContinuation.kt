package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** Builds a flow from the source's count and forwards its values to the receiving collector. */
internal fun IntRef.relayCount(): suspend FlowCollector<Int>.() -> Unit = {
    val collector = this
    val count = this@relayCount.element
    flow { emit(count) }
        .collect { value -> collector.emit(value) }
}
