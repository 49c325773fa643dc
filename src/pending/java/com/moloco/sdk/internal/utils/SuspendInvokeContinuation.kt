package com.moloco.sdk.internal.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Wraps [block] in a coroutine body that holds [mutex] while [block] runs and releases it afterwards,
 * also when [block] throws.
 */
public fun <T> mutexLockedBlock(mutex: Mutex, block: suspend () -> T): suspend CoroutineScope.() -> T = {
    mutex.withLock {
        // Mutex is not reentrant, so block locking this same mutex suspends forever.
        block()
    }
}
