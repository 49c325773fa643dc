/*
 * Handles one press as a resumable suspend block. invoke copies the captured settings into a new
 * instance that carries the press scope, the packed position and the completion, then starts that
 * copy. invokeSuspend is a two-state machine keyed on label. When shouldDelay is set, state 0
 * hands a CombineBlock to runSuspendBlock with this instance as the continuation, and state 1 is
 * where it resumes. When shouldDelay is false the block ends at once with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.stateflow

import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource
import com.selvevik.sms.messages.text.messaging.chat.continuation.Completion
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ValueHolder
import com.selvevik.sms.messages.text.messaging.chat.functions.Callable3
import com.selvevik.sms.messages.text.messaging.chat.geometry.PackedValue
import com.selvevik.sms.messages.text.messaging.chat.gesture.PressScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils

class CombineSuspendLambda(
    @JvmField val shouldDelay: Boolean,
    @JvmField val source: CacheSource,
    @JvmField val valueFlow: ValueHolder,
    @JvmField val resultFlow: ValueHolder,
    completion: Completion?
) : SuspendBlock(3, completion), Callable3<Any?, Any?, Any?, Any?> {

    /**
     * Press scope for this run, set only on the copy that invoke makes, so the instance invoke is
     * called on stays a reusable template.
     */
    private var scope: Any? = null

    @JvmField
    var label = 0

    /**
     * Packed press position taken from the PackedValue argument and passed on to CombineBlock.
     */
    @JvmField
    var offset: Long = 0L

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val pressScope = p1 as PressScope
        val position = (p2 as PackedValue).packedValue()
        val completion = p3 as Completion?
        val lambda = CombineSuspendLambda(shouldDelay, source, valueFlow, resultFlow, completion)
        lambda.scope = pressScope
        lambda.offset = position
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val done = Unit
        when (label) {
            0 -> {
                Result.success(result).getOrThrow()
                val pressScope = scope as PressScope
                val position = offset
                if (shouldDelay) {
                    // label moves to 1 before the call so that, if the block suspends, the later
                    // resume enters the state-1 branch instead of starting the press over.
                    label = 1
                    // Runs the press handling in its own scope; returns the marker when it suspends.
                    val outcome = NotificationChannelUtils.runSuspendBlock(
                        CombineBlock(
                            pressScope,
                            position,
                            source,
                            valueFlow,
                            resultFlow,
                            null
                        ),
                        this
                    )
                    // The suspension marker is passed straight up so the caller suspends too; any
                    // other outcome means the block already finished.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
            }
            // State 1 is reached only by resuming after CombineBlock suspended; it checks the
            // result and ends with Unit, and any other label throws.
            1 -> Result.success(result).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return done
    }
}
