/*
 * Bundles a SelectionSource with caller-supplied flags and two new boolean arrays, each sized by
 * the source's size field.
 */
package com.selvevik.sms.messages.text.messaging.chat.store;

public final class SelectionMasks {
    public final SelectionSource source;
    public final boolean[] flags;
    public final boolean[] visited;
    public final boolean[] marked;

    public SelectionMasks(SelectionSource source, boolean[] flags) {
        this.source = source;
        this.flags = flags;
        // Both new arrays start all false.
        visited = new boolean[source.size];
        marked = new boolean[source.size];
    }
}
