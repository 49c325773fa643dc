/*
 * Declares a container that adds, takes and clears MeasuredView items.
 */
package com.selvevik.sms.messages.text.messaging.chat.sorting;

public interface ItemBuffer {
    void add(MeasuredView measuredView);

    MeasuredView take(boolean[] flags);

    void clear();

    boolean isEmpty();
}
