/*
 * Runs a two-argument suspend lambda whose coroutine collects the owner's event flow and passes
 * each event to a RendererEventLambda bound to the same owner. invoke builds a fresh instance
 * through create, starts it and reports it as suspended. label records which step invokeSuspend
 * resumes at.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class RendererSuspendAction(
    @JvmField val owner: RendererScope,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * It is 0 before the first run and 1 once collection has started; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return RendererSuspendAction(owner, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        (create(p1, p2) as RendererSuspendAction).invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    // Collects the owner's event flow; the collection never completes normally.
    override fun invokeSuspend(value: Any?): Any? {
        when (label) {
            0 -> {
                Result.success(value).getOrThrow()
                // This is set before collect, so a later resume lands in the step-1 branch instead
                // of collecting again.
                label = 1
                owner.eventFlow.collect(RendererEventLambda(owner, 0), this)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            1 -> {
                Result.success(value).getOrThrow()
                throw NoWhenBranchMatchedException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
