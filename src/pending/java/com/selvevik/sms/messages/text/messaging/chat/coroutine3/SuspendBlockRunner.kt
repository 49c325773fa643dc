package com.selvevik.sms.messages.text.messaging.chat.coroutine3

import com.selvevik.sms.messages.text.messaging.chat.continuation.BaseContinuation
import kotlin.coroutines.Continuation

/**
 * Continuation that starts [block] on its first resume and passes on the value it is resumed with the second time.
 */
class SuspendBlockRunner<T>(
    completion: Continuation<T>,
    @JvmField val block: suspend () -> T) : BaseContinuation(completion as Continuation<Any?>) {
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? =
        when (label) {
            0 -> {
                // The label moves before block runs, so the resume that follows block's suspension
                // takes the second branch rather than starting block again.
                label = 1
                Result.success(result).getOrThrow()
                (block as Function1<Continuation<*>, Any?>).invoke(this)
            }

            1 -> {
                label = 2
                // A failure is rethrown, and a success is returned as block's value.
                Result.success(result).getOrThrow()
                result
            }

            else -> error("This coroutine had already completed")
        }
}
