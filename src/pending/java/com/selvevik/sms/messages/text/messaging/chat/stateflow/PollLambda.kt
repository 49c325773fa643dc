package com.selvevik.sms.messages.text.messaging.chat.stateflow

import androidx.compose.runtime.MutableState
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheKey
import com.selvevik.sms.messages.text.messaging.chat.cache2.CacheSource
import kotlinx.coroutines.delay
import kotlin.jvm.functions.Function0

class PollLambda(
    val `$predicate`: MutableState<*>,
    val `$value`: Long,
    val `this$0`: CacheSource,
    val `$oldValue`: MutableState<in CacheKey>
) {
    /**
     * The value is emitted whether or not the predicate holds; the predicate only decides whether
     * a delay comes first.
     */
    suspend operator fun invoke() {
        // Check if the predicate is true
        val isPredicateTrue = (`$predicate`.value as Function0<Boolean>).invoke()

        if (isPredicateTrue) {
            // Wait before emitting
            delay(PollDelay.millis())
        }

        // Emit the value, then store the same instance in the state
        val key = CacheKey(`$value`)
        // If emit throws, the next line never runs and $oldValue keeps its previous value.
        `this$0`.emit(key)
        `$oldValue`.value = key
    }
}
