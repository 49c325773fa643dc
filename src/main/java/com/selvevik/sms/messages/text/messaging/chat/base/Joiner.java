/*
 * Joins the elements of an iterator into a StringBuilder, with a fixed separator between them.
 */
package com.selvevik.sms.messages.text.messaging.chat.base;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public final class Joiner {
    private final String separator;

    public Joiner(String separator) {
        // Calling getClass on the separator makes a null separator fail here, at construction,
        // rather than later during a join.
        separator.getClass();
        this.separator = separator;
    }

    /**
     * Appends each element, with the separator placed only between elements. For example, "a", "b"
     * and 1 with ", " give "a, b, 1". An empty iterator appends nothing.
     */
    public final void appendAll(StringBuilder ab, Iterator i) {
        try {
            if (i.hasNext()) {
                Object next = i.next();
                // A null element throws NullPointerException, and whatever was appended before it
                // stays in the builder.
                Objects.requireNonNull(next);
                ((Appendable) ab).append((next instanceof CharSequence) ? (CharSequence) next : next.toString());
                while (i.hasNext()) {
                    ((Appendable) ab).append(this.separator);
                    Object next2 = i.next();
                    Objects.requireNonNull(next2);
                    ((Appendable) ab).append((next2 instanceof CharSequence) ? (CharSequence) next2 : next2.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder's append does not throw IOException, so this branch only satisfies the
            // Appendable signature.
            throw new AssertionError(e);
        }
    }
}
