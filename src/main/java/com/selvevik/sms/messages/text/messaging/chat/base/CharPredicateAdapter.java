/*
 * Lets a char predicate be applied to boxed Character objects.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

public abstract class CharPredicateAdapter extends CharPredicate {
    @Override
    public final boolean apply(Object c) {
        // A non-Character argument throws ClassCastException, and a null argument throws a
        // NullPointerException when it is unboxed.
        return matches((Character) c);
    }
}
