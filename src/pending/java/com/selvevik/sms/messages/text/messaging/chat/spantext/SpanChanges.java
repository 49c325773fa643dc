/*
 * Keeps two span entry lists, added and removed, each empty at creation; the static accessors
 * return the lists themselves, so callers change this object's contents.
 */
package com.selvevik.sms.messages.text.messaging.chat.spantext;

import java.util.ArrayList;
import java.util.List;

public final class SpanChanges {
    private final List<SpanEntry> spansAdded = new ArrayList<>();
    private final List<SpanEntry> spansRemoved = new ArrayList<>();

    public static List getSpansRemoved(SpanChanges changes) {
        return changes.spansRemoved;
    }

    public static List getSpansAdded(SpanChanges changes) {
        return changes.spansAdded;
    }

}
