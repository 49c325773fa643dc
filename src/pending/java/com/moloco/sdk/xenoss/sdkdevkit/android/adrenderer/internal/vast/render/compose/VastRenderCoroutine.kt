/*
 * Runs a suspend block that switches to Dispatchers.Main and runs a VastRenderContinuation for
 * renderer there through withContext. It returns Unit once that finishes. The receiver
 * CoroutineScope is ignored, because create only copies renderer into a fresh instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastDecRenderer

/** Suspend block that runs [VastRenderContinuation] for [renderer] in the context of the given dispatcher. */
@Suppress("ktlint")
class VastRenderCoroutine(
    @JvmField val renderer: VastDecRenderer,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * 0 before the withContext call and 1 once it has returned or resumed. Other values make
     * invokeSuspend throw.
     */
    @JvmField
    var stateLabel: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        VastRenderCoroutine(renderer, completion)

    override fun invoke(
        value1: CoroutineScope,
        value2: Continuation<Any?>
    ): Any? = (create(value1, value2) as VastRenderCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (stateLabel) {
            0 -> {
                Result.success(`$result`).getOrThrow()
                val dispatcher = Dispatchers.Main
                val param = VastRenderContinuation(renderer, null)
                stateLabel = 1
                // The wrapping lambda is started directly with this as its completion. If
                // withContext suspends, the marker goes upward, and the eventual result re-enters
                // invokeSuspend at label 1.
                if (suspend { kotlinx.coroutines.withContext(dispatcher, param as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                Result.success(`$result`).getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

}
