/*
 * Base for Set views whose size, emptiness and clearing are delegated to a BackingMap given at
 * construction, so the view and the map share state. Subclasses must supply membership and
 * iteration.
 */
package com.selvevik.sms.messages.text.messaging.chat.support;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.CollectionToArray;

public abstract class MapBackedSet implements Set, KMappedMarker {
    @NotNull
    private final BackingMap map;

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        // The array is built through Kotlin's CollectionToArray helper from this set's own size
        // and iteration.
        return CollectionToArray.toArray(this);
    }

    public MapBackedSet(BackingMap backingMap) {
        this.map = backingMap;
    }

    public final BackingMap getMap() {
        return this.map;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        // Follows the Collection.toArray(T[]) contract: the given array is reused when large
        // enough, otherwise a new one is allocated.
        return CollectionToArray.toArray(this, objArr);
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
        // Empties the backing map itself, not a copy.
        this.map.clear();
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size();
    }
}
