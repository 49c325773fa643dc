/*
 * Runs a suspend block that takes a receiver scope, builds a FlowCollectContinuation from flow and
 * vastRenderer, and passes both to ScopeRunner.runInScope. create copies the captured values into
 * a fresh instance and stores the scope. invoke starts that instance, and invokeSuspend moves
 * through two labelled states.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import com.selvevik.sms.messages.text.messaging.chat.OoooooO.OooOoO0
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0
import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.intrinsics.CoroutineSingletons
import com.moloco.sdk.internal.services.ScopeRunner
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastDecRenderer

/** Suspend block that runs [FlowCollectContinuation] for [flow] and [vastRenderer] within the receiver scope. */
@Suppress("ktlint")
class VastFlowCollectCoroutine(
    @JvmField val flow: Function0<*>,
    @JvmField val vastRenderer: VastDecRenderer,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<OooOoO0, Continuation<Any?>, Any?> {

    /**
     * Resume point: 0 before the runInScope call and 1 after it. Any other value that reaches
     * invokeSuspend throws.
     */
    @JvmField
    var stateLabel: Int = 0

    // Receiver scope handed over by create().
    @JvmField
    var coroutineScope: Any? = null

    /**
     * Each start gets its own instance, so stateLabel and coroutineScope are never shared between
     * runs. coroutineScope has to be set here before invokeSuspend casts it.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val renderer = vastRenderer
        val coroutine = VastFlowCollectCoroutine(flow, renderer, completion)
        coroutine.coroutineScope = value
        return coroutine
    }

    override fun invoke(
        value1: OooOoO0,
        value2: Continuation<Any?>
    ): Any? = (create(value1, value2) as VastFlowCollectCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (stateLabel) {
            0 -> {
                Result.success(`$result`).getOrThrow()
                val value2 = coroutineScope as OooOoO0
                val param = FlowCollectContinuation(flow, vastRenderer, 1)
                // This is set before the call, so a later resume lands in branch 1 instead of
                // calling runInScope again.
                stateLabel = 1
                // A suspension marker is passed up unchanged, and the block finishes later through
                // branch 1. Any other return falls through to Unit.
                if (ScopeRunner.runInScope(value2, param, this) === suspended) {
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
