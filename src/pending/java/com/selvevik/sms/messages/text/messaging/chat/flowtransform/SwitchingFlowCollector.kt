/*
 * Wraps a FlowCollector and routes every emitted value through one branch picked by the fixed kind
 * number, which filters, converts or unwraps the value before passing it to delegate. The class
 * holds no state besides delegate and kind, so each emit call is independent and suspends only
 * inside the delegate's emit. Most branches cast without checking, so a value of the wrong type
 * throws ClassCastException instead of being skipped. Any kind outside 0 to 9 falls through to the
 * last branch.
 */
package com.selvevik.sms.messages.text.messaging.chat.flowtransform

import com.selvevik.sms.messages.text.messaging.chat.core.Flag
import kotlinx.coroutines.flow.FlowCollector
import com.selvevik.sms.messages.text.messaging.chat.geometry.EmptyDimensions
import com.selvevik.sms.messages.text.messaging.chat.layout.PackedIntPair
import com.selvevik.sms.messages.text.messaging.chat.size.Bounds
import com.selvevik.sms.messages.text.messaging.chat.size.DimensionDefaults
import com.selvevik.sms.messages.text.messaging.chat.size.DimensionPixels
import kotlin.math.roundToInt
import kotlinx.coroutines.ensureActive
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.DxDJysLV5r
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.OooOO0O
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.eyd3OXAZgV
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOo0
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOOoo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.OooOo00
import kotlin.coroutines.coroutineContext

/**
 * Collector decorator: [kind] selects how each value is filtered or mapped
 * before it is passed on to [delegate].
 */
internal class SwitchingFlowCollector(private val delegate: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Only a value state is forwarded. An error state rethrows its own throwable, empty,
            // absent and failure states fail through error(), and any other type throws
            // NoWhenBranchMatchedException.
            0 -> when (value) {
                is StoreValue<*> -> delegate.emit(value.value<Any>())
                is StoreEmpty<*>, is StoreAbsent<*>, is StoreFailure<*> -> error(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                )

                is StoreError<*> -> throw value.toThrowable()
                else -> throw NoWhenBranchMatchedException()
            }
            // Kind 1 keeps an unspecified dimension, or one whose sides are both at least 0.5;
            // anything else is dropped. NaN fails the comparison and is dropped, but infinity
            // passes and becomes DimensionDefaults.Default. For example, 10.6 by 3.2 emits
            // Bounds(DimensionPixels(11), DimensionPixels(3)), while 0.4 by 10 emits nothing.
            1 -> (value as EmptyDimensions).value().takeIf { dim ->
                dim == EmptyDimensions.unspecified() || EmptyDimensions.widthOf(dim) >= 0.5f && EmptyDimensions.heightOf(dim) >= 0.5f
            }?.let { dim ->
                delegate.emit(
                    when (dim) {
                        // An unspecified dimension is sent as Bounds.Zero instead of being
                        // measured side by side.
                        EmptyDimensions.unspecified() -> Bounds.Zero
                        else -> Bounds(
                            EmptyDimensions.widthOf(dim).takeIf { !it.isInfinite() && !it.isNaN() }?.let { DimensionPixels(it.roundToInt()) } ?: DimensionDefaults.Default,
                            EmptyDimensions.heightOf(dim).takeIf { !it.isInfinite() && !it.isNaN() }?.let { DimensionPixels(it.roundToInt()) } ?: DimensionDefaults.Default,
                        )
                    },
                )
            }
            // Kind 2 drops a pair when either value is zero. Each side becomes DimensionPixels
            // only when its pixel check is true, and otherwise becomes DimensionDefaults.Default.
            // For example, 120 in pixels and 40 not in pixels gives Bounds(DimensionPixels(120),
            // DimensionDefaults.Default).
            2 -> (value as PackedIntPair).value().takeIf { dim ->
                PackedIntPair.firstValue(dim) != 0 && PackedIntPair.secondValue(dim) != 0
            }?.let { dim ->
                delegate.emit(
                    Bounds(
                        when (PackedIntPair.isFirstPixels(dim)) {
                            true -> DimensionPixels(PackedIntPair.firstValue(dim))
                            else -> DimensionDefaults.Default
                        },
                        when (PackedIntPair.isSecondPixels(dim)) {
                            true -> DimensionPixels(PackedIntPair.secondValue(dim))
                            else -> DimensionDefaults.Default
                        },
                    ),
                )
            }
            3 -> {
                // This throws CancellationException once the collecting coroutine is cancelled, so
                // no value reaches delegate after that.
                coroutineContext.ensureActive()
                delegate.emit(value)
            }
            // Null values are dropped. Any non-null value is passed on unchanged.
            4 -> value?.let { delegate.emit(it) }
            // This safe cast silently drops values of any other type, unlike the hard casts in the
            // other branches.
            5 -> (value as? com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.OooOOo)?.let { cmd -> delegate.emit(cmd) }
            // Only positive ints are passed on. Zero and negative numbers are dropped.
            6 -> (value as Int).takeIf { it > 0 }?.let { delegate.emit(it) }
            // A Flag is passed on only when its value() is 0.
            7 -> (value as Flag).takeIf { it.value() == 0 }?.let { delegate.emit(it) }
            // Kind 8 always emits something for the listed types: OooOOo, OooOo00 and null all
            // become false. Any other type throws.
            8 -> delegate.emit(
                when (value) {
                    is OooOOo0 -> value.HISPj7KHQ7.Oooo000
                    is OooOOoo -> value.HISPj7KHQ7.Oooo0_2
                    is OooOOo, is OooOo00, null -> false
                    else -> throw NoWhenBranchMatchedException()
                },
            )
            // A flag of 0 maps to eyd3OXAZgV.HISPj7KHQ7. Any other flag is wrapped in DxDJysLV5r,
            // so a value is emitted in both cases.
            9 -> (value as Flag).value().let { flag ->
                if (flag == 0) eyd3OXAZgV.HISPj7KHQ7 else DxDJysLV5r(flag)
            }.let { delegate.emit(it) }
            else -> delegate.emit((value as OooOO0O?)?.OooOo0)
        }
    }
}
