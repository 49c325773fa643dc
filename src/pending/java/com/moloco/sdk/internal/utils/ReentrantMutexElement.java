/*
 * Acts as a coroutine context entry whose identity is the ReentrantMutexKey it was built with;
 * because that key's equality follows the mutex, a key built later for the same mutex finds this
 * element.
 */
package com.moloco.sdk.internal.utils;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import com.selvevik.sms.messages.text.messaging.chat.context.ContextKey;
import com.selvevik.sms.messages.text.messaging.chat.context.CoroutineContextElement;
import com.selvevik.sms.messages.text.messaging.chat.elements.AdLoadTracker;

/**
 * Context element carrying a ReentrantMutexKey. Its presence tells withReentrantMutex that the
 * mutex is already held.
 */
public final class ReentrantMutexElement implements CoroutineContextElement {
 public final ReentrantMutexKey key;

 public ReentrantMutexElement( ReentrantMutexKey key) {
    this.key = key;
 }

 @Override
 public final ContextKey getKey() {
    // Returning the per-mutex key gives each mutex its own context entry, so holding one mutex
    // does not mark a different mutex as held.
    return this.key;
 }

 /**
  * All context operations delegate to AdLoadTracker with this element.
  */
 @Override
 public final CoroutineContext plus( CoroutineContext context) {
    return AdLoadTracker.plus(this, context);
 }

 @Override
 public final CoroutineContextElement get( ContextKey key) {
    return AdLoadTracker.get(this, key);
 }

 @Override
 public final Object fold( Object initial,  Function2 operation) {
    return AdLoadTracker.fold(this, initial, operation);
 }

 @Override
 public final CoroutineContext minusKey( ContextKey key) {
    return AdLoadTracker.minusKey(this, key);
 }
}
