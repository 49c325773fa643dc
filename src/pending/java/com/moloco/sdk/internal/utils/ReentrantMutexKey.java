/*
 * Serves as the coroutine-context key for one mutex, so that two keys built for the same mutex are
 * equal and find the same context entry.
 */
package com.moloco.sdk.internal.utils;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.context.ContextKey;
import com.selvevik.sms.messages.text.messaging.chat.sync.ResultConsumer;

public final class ReentrantMutexKey  implements ContextKey {
 public final ResultConsumer mutex;

 public ReentrantMutexKey( ResultConsumer mutex) {
    Intrinsics.checkNotNullParameter(mutex, "mutex");
    this.mutex = mutex;
 }

 @Override
 public final boolean equals( Object other) {
    if (this == other) {
       return true;
    } else if (!(other instanceof ReentrantMutexKey)) {
       return false;
    } else {
         ReentrantMutexKey otherKey = (ReentrantMutexKey)other;
       // Intrinsics.areEqual defers to the mutex's equals, so equality follows the mutex rather
       // than key identity.
       return Intrinsics.areEqual(this.mutex, otherKey.mutex);
    }
 }

 @Override
 public final int hashCode() {
    // The hash comes from the same mutex, keeping it consistent with equals; the constructor's
    // null check means mutex is never null here.
    return this.mutex.hashCode();
 }

 @Override
 public final String toString() {
    return "ReentrantMutexContextKey(mutex=" + this.mutex + ')';
 }
}
