package com.selvevik.sms.messages.text.messaging.chat.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Runs [block] in a coroutine of [scope]; a null context or start means the defaults ([mask] marks which were left out). */
object TaskRunner {
    @JvmStatic
    fun runWith(block: () -> Any?, context: CoroutineContext?, scope: CoroutineScope, start: CoroutineStart?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block() }
}
