/*
 * Runs one keyed piece of work as a coroutine. It builds a Wja3o2vx62 task from the cache's
 * Wja3o2vx62 member, the key, the file, the stream and the url, and runs that task on
 * Dispatchers.IO. When the task finishes, it removes the key from two maps held by the cache.
 * invokeSuspend is a two-state machine driven by OooOo0, so it must be started through invoke,
 * which builds a fresh copy at state 0.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.functions.Function2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.eyd3OXAZgV
import java.io.File

class OooO00o(
    @JvmField val OooOo0O: OooO0o0,
    @JvmField val OooOo0o_2: String,
    @JvmField val OooOo: File,
    @JvmField val OooOoO0: String,
    @JvmField val OooOoO: eyd3OXAZgV,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * State label: 0 before the IO work starts, 1 once it has been launched; any other value means
     * resume came before invoke.
     */
    @JvmField
    var OooOo0: Int = 0

    /**
     * value is ignored; only the captured constructor arguments and the new completion are carried
     * into the copy.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val url = OooOoO0
        val stream = OooOoO
        return OooO00o(OooOo0O, OooOo0o_2, OooOo, url, stream, completion)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        return (create(p1, p2) as OooO00o).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val cache = OooOo0O
        val key = OooOo0o_2
        when (OooOo0) {
            0 -> {
                // Result.success over a raw failure is a failed Result, so getOrThrow rethrows it.
                Result.success(result).getOrThrow()
                val processor = cache.Wja3o2vx62
                // Set before the work starts, so that when the work resumes this object,
                // invokeSuspend enters branch 1 rather than launching again.
                OooOo0 = 1
                if (suspend { kotlinx.coroutines.withContext(
                        Dispatchers.IO,
                        Wja3o2vx62(processor, key, OooOo, OooOoO, OooOoO0, null) as suspend CoroutineScope.() -> Any?
                    ) }.startCoroutineUninterceptedOrReturn(this
                    ) === suspended
                ) {
                    return suspended
                }
            }

            // Resumed after the IO work; a failed result is rethrown here, so the removals below
            // run only when the work succeeds.
            1 -> Result.success(result).getOrThrow()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Drops the pending entries for this key once the work has finished
        cache.R7N8DF4OVS.remove(key)
        cache.cWbN6pumKk.remove(key)
        return Unit
    }
}
