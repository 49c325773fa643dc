package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons
import com.selvevik.sms.messages.text.messaging.chat.coroutinesjvm.SuspendLambda
import com.selvevik.sms.messages.text.messaging.chat.callbacks.UnexpectedStateException
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2
import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope
import com.selvevik.sms.messages.text.messaging.chat.result.ResultUtils
import com.selvevik.sms.messages.text.messaging.chat.unit.Unit

class RendererSuspendAction(
    @JvmField val owner: RendererScope,
    completion: Continuation2<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<Any?>, Any?> {

    /**
     * State of the machine: 0 before the first resume and 1 while collecting. Any other value
     * makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Returns a fresh instance at label 0 bound to the same owner, so each start keeps its own
     * state.
     */
    override fun create(value: Any?, completion: Continuation2<Any?>): Continuation2<Any?> {
        return RendererSuspendAction(owner, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation2<Any?>): Any? {
        (create(p1, p2) as RendererSuspendAction).invokeSuspend(Unit.INSTANCE)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    // Collects the owner's event flow; the collection never completes normally.
    override fun invokeSuspend(value: Any?): Any? {
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(value)
                label = 1
                // The label is advanced before collect, so a resume through this continuation
                // lands in branch 1.
                owner.eventFlow.collect(RendererEventLambda(owner, 0), this)
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
            1 -> {
                ResultUtils.throwOnFailure(value)
                // A success value here means collection ended, which this action treats as
                // impossible.
                throw UnexpectedStateException()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
