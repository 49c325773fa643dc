/*
 * Runs a suspend block under a supplied coroutine context as a two-step state machine: the first
 * resume starts the block with this continuation, and the second passes its result on.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutine3

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.Continuation

/**
 * Like [SuspendBlockRunner], but runs [block] with the given context.
 */
class SuspendBlockWithContext<T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    @JvmField val block: suspend () -> T) : ContinuationImpl(completion as Continuation<Any?>, context) {
    /**
     * Counts resumes: 0 before the block starts, 1 while it runs, and 2 afterwards, when any
     * further resume errors.
     */
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                label = 1
                Result.success(result).getOrThrow()
                (block as Function1<Continuation<*>, Any?>).invoke(this)
            }

            1 -> {
                label = 2
                Result.success(result).getOrThrow()
                result
            }

            else -> error("This coroutine had already completed")
        }
}
