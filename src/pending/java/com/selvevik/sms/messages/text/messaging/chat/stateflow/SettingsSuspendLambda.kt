/*
 * Starts tap handling inside a pointer scope. invoke casts the scope and completion and goes
 * through create, which copies the captured flag and value holders into a new instance carrying
 * the scope, then runs that copy. In state 0, invokeSuspend stores the center of the scope's size
 * in stateFlow and builds a CombineSuspendLambda as the press handler and a ThrottleCollector as
 * the release handler. It then runs a TapGestureBlock through runSuspendBlock, and state 1 is the
 * resume point after that block suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.stateflow

import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource
import com.selvevik.sms.messages.text.messaging.chat.continuation.Completion
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.selvevik.sms.messages.text.messaging.chat.dispatch.ValueHolder
import com.selvevik.sms.messages.text.messaging.chat.functions.Callable2
import com.selvevik.sms.messages.text.messaging.chat.geometry.PackedValue
import com.selvevik.sms.messages.text.messaging.chat.gesture.GestureDefaults
import com.selvevik.sms.messages.text.messaging.chat.gesture.PressScopeImpl
import com.selvevik.sms.messages.text.messaging.chat.gesture.TapGestureBlock
import kotlin.coroutines.intrinsics.CoroutineSingletons
import com.selvevik.sms.messages.text.messaging.chat.math.MathUtils
import com.selvevik.sms.messages.text.messaging.chat.metrics.Metrics
import com.selvevik.sms.messages.text.messaging.chat.notification2.NotificationChannelUtils
import com.selvevik.sms.messages.text.messaging.chat.pointer.PointerScope
import com.selvevik.sms.messages.text.messaging.chat.pointer.SizedPointerScope
import com.selvevik.sms.messages.text.messaging.chat.runtime.RuntimeHelpers

class SettingsSuspendLambda(
    @JvmField val stateFlow: ValueHolder,
    @JvmField val shouldDelay: Boolean,
    @JvmField val source: CacheSource,
    @JvmField val valueFlow: ValueHolder,
    @JvmField val resultFlow: ValueHolder,
    @JvmField val doneFlow: ValueHolder,
    completion: Completion?
) : SuspendBlock(2, completion), Callable2<Any?, Any?, Any?> {

    /**
     * Pointer scope for the run, set only by create on the copy it returns.
     */
    private var scope: Any? = null

    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Completion?): Completion {
        val lambda = SettingsSuspendLambda(
            stateFlow,
            shouldDelay,
            source,
            valueFlow,
            resultFlow,
            doneFlow,
            completion
        )
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerScope?, p2 as Completion?) as SettingsSuspendLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val done = Unit
        when (label) {
            0 -> {
                Result.success(result).getOrThrow()
                val pointerScope = scope as PointerScope
                // Integer halving truncates, so a packed size of 201 by 100 gives a center of 100,
                // 50.
                val size = (pointerScope as SizedPointerScope).size()
                // Center of the area: half of the packed width and height.
                val center = MathUtils.packOffset(
                    (size shr 32).toInt() / 2,
                    (size and 0xffffffffL).toInt() / 2
                )
                val flags = Metrics.FLAGS
                val packed = RuntimeHelpers.pack(
                    (center shr 32).toInt(),
                    (center and 0xffffffffL).toInt()
                )
                // The center is repacked and published to stateFlow before the gesture starts, so
                // it is already set while the gesture block is suspended.
                stateFlow.value = PackedValue(packed)
                // Built with a null completion, it acts as a template: its invoke makes a fresh
                // copy with the real completion for each press.
                val onPress = CombineSuspendLambda(shouldDelay, source, valueFlow, resultFlow, null)
                val onRelease = ThrottleCollector(shouldDelay, doneFlow)
                // label moves to 1 before the call so that a resume after suspension enters the
                // state-1 branch rather than restarting the gesture.
                label = 1
                val gestureFlags = GestureDefaults.FLAGS
                val pressScope = PressScopeImpl(pointerScope)
                val outcome = NotificationChannelUtils.runSuspendBlock(
                    TapGestureBlock(pointerScope, onPress, onRelease, pressScope, null),
                    this
                )
                if (outcome === suspended) {
                    return suspended
                }
            }
            // Reached by resuming after TapGestureBlock finished; the block then ends with Unit,
            // and any other label throws.
            1 -> Result.success(result).getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return done
    }
}
