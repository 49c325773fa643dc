package com.selvevik.sms.messages.text.messaging.chat.support;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import com.selvevik.sms.messages.text.messaging.chat.oO00OO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO00OO0O.cWbN6pumKk;

/**
 * Size, emptiness and clearing all go straight to the backing map, so clearing this set empties
 * the map too.
 */
public abstract class MapBackedSet implements Set, R7N8DF4OVS {
    @NotNull
    private final BackingMap map;

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray() {
        return cWbN6pumKk.HISPj7KHQ7(this);
    }

    /**
     * The given map is held by reference, so changes made through it show in this set.
     */
    public MapBackedSet(BackingMap backingMap) {
        this.map = backingMap;
    }

    public final BackingMap getMap() {
        return this.map;
    }

    @Override // java.util.Collection, java.util.Set
    public final Object[] toArray(Object[] objArr) {
        return cWbN6pumKk.Wja3o2vx62(this, objArr);
    }

    @Override // java.util.Collection, java.util.Set
    public final void clear() {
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
