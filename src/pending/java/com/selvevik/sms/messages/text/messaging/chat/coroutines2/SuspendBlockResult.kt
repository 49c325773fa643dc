/*
 * Runs a SuspendBlock inside a two-argument suspend lambda and writes what it produces into a
 * shared ObjectRef, so anyone holding that ref can read the value once this coroutine completes.
 * Calling invoke builds a fresh copy through create, bound to the caller's continuation, and then
 * drives invokeSuspend. The label field records whether the block has already been started. The
 * CoroutineScope argument is never used.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutines2

import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.CoroutineSingletons

class SuspendBlockResult(
    @JvmField val initialRef: ObjectRef<Any?>,
    @JvmField val block: SuspendBlock,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope value is dropped and only the ref, the block and the new completion carry
        // over, so every invoke runs on a fresh instance whose label starts at 0.
        return SuspendBlockResult(initialRef, block, completion as Continuation<Any?>)
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SuspendBlockResult).invokeSuspend(Unit)
    }

    @JvmField
    var label = 0

    /**
     * Assigned at label 0 before the block runs, so it is already set when the label 1 branch
     * stores into it.
     */
    lateinit var ref: ObjectRef<Any?>

    // Runs the block and stores its result in the reference, resuming at label 1 after a suspension.
    override fun invokeSuspend(data: Any?): Any? {
        var result: Any? = data
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failed incoming value is rethrown here; a successful one passes through
                // unchanged.
                Result.success(result).getOrThrow()
                ref = initialRef

                // Advanced before calling the block so that a later resume goes to the label 1
                // branch instead of running the block a second time.
                label = 1
                result = block.run(this)
                if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                // On resume, result holds the block's value and falls through to the store below.
                Result.success(result).getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // For example, if the block returns "x" without suspending, ref.element becomes "x" and
        // the lambda yields Unit.
        ref.element = result
        return Unit
    }
}
