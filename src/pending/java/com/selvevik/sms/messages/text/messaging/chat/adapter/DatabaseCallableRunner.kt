/*
 * Runs a Callable for a CallableRunner, either in the calling coroutine or in a context that
 * AppLog resolves.
 */
package com.selvevik.sms.messages.text.messaging.chat.adapter

import com.selvevik.sms.messages.text.messaging.chat.coroutine.CallableRunner
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CoroutineLauncher
import com.selvevik.sms.messages.text.messaging.chat.support.AppLog
import com.moloco.sdk.acm.db.MetricsDb_Impl
import java.util.concurrent.Callable

class DatabaseCallableRunner : CallableRunner {

    /**
     * readOnly only matters for resolving the context and is ignored when the callable runs
     * directly.
     */
    override suspend fun runInTransaction(impl: MetricsDb_Impl, readOnly: Boolean, callable: Callable<Any?>): Any? {
        // 两个条件都成立时直接在当前协程中执行
        if (impl.OooOOo() && impl.OooOOOo()) return callable.call()
        // 否则取得上下文并在其中执行
        val context = AppLog.resolveContext(impl, readOnly)
        // Whatever runInContext returns is handed back as this method's result.
        return CoroutineLauncher.runInContext(context) { callable.call() }
    }
}
