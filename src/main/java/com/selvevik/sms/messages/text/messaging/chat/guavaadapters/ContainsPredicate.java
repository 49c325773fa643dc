/*
 * Predicate that tests whether a value is in a held collection, reading it through Set when mode
 * is nonzero.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import java.util.Collection;
import java.util.Set;
import java.util.function.Predicate;

public final class ContainsPredicate implements Predicate {
    public final Collection collection;
    public final int mode;

    public ContainsPredicate(int mode, Collection collection) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final boolean test(Object object) {
        // Any nonzero mode needs the collection to be a Set; any other collection makes the cast
        // throw ClassCastException.
        return mode == 0 ? collection.contains(object) : ((Set) collection).contains(object);
    }
}
