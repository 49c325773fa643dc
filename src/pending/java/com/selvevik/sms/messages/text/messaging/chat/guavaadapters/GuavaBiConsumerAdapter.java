/*
 * Routes each key/value pair either to ImmutableMultimap.eyd3OXAZgV with a held BiConsumer or into
 * an AtomicLongMap, picked by the mode fixed at construction; the target must have the type its
 * mode expects.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableMultimap;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.util.concurrent.AtomicLongMap;

import java.util.Collection;
import java.util.function.BiConsumer;

public final class GuavaBiConsumerAdapter implements BiConsumer {
    public final Object target;
    public final int mode;

    public GuavaBiConsumerAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (mode) {
            // Mode 0 expects target to be a BiConsumer and the value to be a Collection.
            case 0:
                ImmutableMultimap.eyd3OXAZgV((BiConsumer) target, object, (Collection) object2);
                break;
            // Every other mode treats target as an AtomicLongMap and the value as a Long; put
            // replaces any earlier count for the key, and a null value throws NullPointerException
            // when unboxed.
            default:
                long longValue = ((Long) object2).longValue();
                ((AtomicLongMap) target).put(object, longValue);
        }
    }
}
