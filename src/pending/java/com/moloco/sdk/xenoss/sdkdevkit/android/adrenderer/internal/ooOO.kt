/*
 * Produces a possibly replaced OooooO0 value from the one it is given. A null input yields null.
 * Otherwise, markup read from the loader's bid is passed with the input to the provider's
 * loadContent, and its result is returned. invokeSuspend is a two-state machine on OooOo0O, with
 * OooOo0 keeping the input across the suspension. Any exception while loading, on resume or in the
 * final cast returns the input unchanged.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class ooOO(
    @JvmField val OooOo0o_2: OooooO0?,
    @JvmField val OooOo: o00ooo,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * Keeps the input across suspension, because the local loaded is lost when invokeSuspend
     * returns COROUTINE_SUSPENDED and is later re-entered at state 1.
     */
    @JvmField
    var OooOo0: OooooO0? = null

    @JvmField
    var OooOo0O: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return ooOO(OooOo0o_2, OooOo, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as ooOO).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val loaded: OooooO0?
        var outcome: Any? = result
        when (OooOo0O) {
            0 -> {
                Result.success(result).getOrThrow()
                // Stays null unless both bid and its DxDJysLV5r are present; for example, a bid
                // with a null DxDJysLV5r still calls loadContent, with null markup.
                var markup: String? = null
                loaded = OooOo0o_2
                if (loaded == null) {
                    return null
                }
                val loader = OooOo
                try {
                    val provider = loader.OooOo0o
                    val bid = loader.OooOo0O
                    if (bid != null) {
                        val bundle = bid.DxDJysLV5r
                        if (bundle != null) {
                            markup = bundle.Wja3o2vx62
                        }
                    }
                    OooOo0 = loaded
                    // Set before the call, so a suspended loadContent resumes into branch 1, which
                    // reads the input back from OooOo0.
                    OooOo0O = 1
                    outcome = provider.loadContent(loaded, markup, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    // Falls back to the original ad when loading fails
                    return loaded
                }
            }

            1 -> {
                loaded = OooOo0
                try {
                    Result.success(result).getOrThrow()
                } catch (e: Exception) {
                    return loaded
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null outcome casts to null and is returned as is; a value of another type throws
        // ClassCastException on the cast, and loaded is returned instead.
        return try {
            outcome as OooooO0?
        } catch (e: Exception) {
            loaded
        }
    }
}
