package com.selvevik.sms.messages.text.messaging.chat.flow2

import com.selvevik.sms.messages.text.messaging.chat.collect.ValueCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.selvevik.sms.messages.text.messaging.chat.model.HttpResponse

// Passes each item through [source] and emits the result when it is not null.
class MessageSyncSuspendLambda(
    private val source: Function2<HttpResponse?, Continuation<Any?>, Any?>,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<ValueCollector, HttpResponse?, Continuation<Any?>?, Any?> {
    /**
     * Set only through invoke, so calling invokeSuspend on an instance built directly fails on
     * this uninitialized property.
     */
    private lateinit var collector: ValueCollector
    private var item: HttpResponse? = null
    private var label = 0

    override fun invoke(p1: ValueCollector, p2: HttpResponse?, p3: Continuation<Any?>?): Any? {
        // A fresh instance per call keeps collector and item from being shared between overlapping
        // invocations.
        val lambda = MessageSyncSuspendLambda(source, p3).apply {
            this.collector = p1
            this.item = p2
        }
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        Result.success(result).getOrThrow()
        // After source suspends, its value comes back here as result; source is not called again.
        val raw = if (label++ == 0) source(item, this) else result
        if (raw === COROUTINE_SUSPENDED) return raw
        val v = raw as HttpResponse?
        if (v != null) {
            // A null from source emits nothing, and Unit is returned either way.
            collector.emit(v)
        }
        return Unit
    }
}
