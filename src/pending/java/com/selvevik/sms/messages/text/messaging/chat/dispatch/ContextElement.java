/*
 * Acts as a coroutine context element with one static key. Each context operation is passed to the
 * ContextElements helpers, with this element as the element argument, so this class holds no state
 * of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.dispatch;

import kotlin.coroutines.CoroutineContext;
import com.selvevik.sms.messages.text.messaging.chat.context.CoroutineContextElement;
import com.selvevik.sms.messages.text.messaging.chat.context.CoroutineContextKey;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.util.ContextElements;

public final class ContextElement implements CoroutineContextElement {
    /**
     * One key object is shared by all instances, so getKey returns the same reference for each of
     * them; it is built with index 5.
     */
    public static final IndexedKey KEY = new IndexedKey(5);

    @Override
    public final CoroutineContextKey getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        // Removing by key is left to the helper, which gets both this element and the key to
        // compare.
        return ContextElements.minusElementKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextElements.plusContext(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return ContextElements.foldElement(this, initial, operation);
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return ContextElements.getElement(this, key);
    }
}
