/*
 * Calls a wrapped SuspendLambda with a fixed SuspendReceiver as its first argument and this object
 * as its continuation, so the wrapped call's value becomes this lambda's value. Calling invoke
 * creates a fresh instance bound to the caller's continuation and runs invokeSuspend. The label
 * field tracks whether the wrapped call has been made.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutines2

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons

class SuspendFunctionCall(function: Function2<*, *, *>,
                 @JvmField val receiver: SuspendReceiver,
                 continuation2: Continuation<Any>?) : SuspendLambda(2,
    continuation2
), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    @JvmField
    val function: SuspendLambda = function as SuspendLambda

    override fun create(value: Any, completion: Continuation<*>): Continuation<Unit> {
        // Copies share the same wrapped function object and receiver; the scope value is
        // discarded.
        return SuspendFunctionCall(function as Function2<*, *, *>, receiver, completion as Continuation<Any>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SuspendFunctionCall).invokeSuspend(Unit)
    }

    @JvmField
    var label = 0

    // Label 0 starts the wrapped call; label 1 resumes with its result after a suspension.
    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Result.success(result).getOrThrow()
                // Set before the call so that a resume after suspension enters label 1 rather than
                // invoking the function again.
                label = 1
                val returned = (function as Function2<SuspendReceiver, Continuation<Any>, Any>).invoke(receiver, this)
                if (returned === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                // When the wrapped call completes without suspending, its value is returned at
                // once.
                return returned
            }
            // After a suspension, the resumed value is checked here: a failure is rethrown, and
            // anything else is returned below.
            1 -> Result.success(result).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return result
    }
}
