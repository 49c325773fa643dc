/*
 * Abstract predicate that tests one char at a time through matches.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

public abstract class CharPredicate implements Predicate {
    private static final int DISTINCT_CHARS = 65536;

    public abstract boolean matches(char c);
}
