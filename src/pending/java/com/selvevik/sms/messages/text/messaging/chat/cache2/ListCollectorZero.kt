/*
 * Runs as a suspendable task that collects the source's flow through a CollectStep given the
 * target and the constant 0.
 */
package com.selvevik.sms.messages.text.messaging.chat.cache2

import com.selvevik.sms.messages.text.messaging.chat.dispatch.MutableState
import com.selvevik.sms.messages.text.messaging.chat.scope.TaskScope

internal class ListCollectorZero(
    private val source: CacheSource,
    private val target: MutableState
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {

        // Made on each call, so separate runs keep separate lists.
        val buffer = mutableListOf<Any?>()
        source.flow.collect(CollectStep(buffer, target, 0))
    }
}
