/*
 * A builder over a MapImpl that narrows the Object-typed map operations to Key and Value. Lookups,
 * removals and contains checks with arguments of any other type return false, null or the given
 * default without reaching the base class. build turns the builder's current root and entry count
 * into a MapImpl and keeps it for the next comparison.
 */
package com.selvevik.sms.messages.text.messaging.chat.runtime;

import com.selvevik.sms.messages.text.messaging.chat.dispatch.Key;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.Value;
import com.selvevik.sms.messages.text.messaging.chat.counters.CounterMarker;

import org.jetbrains.annotations.NotNull;

public final class MapBuilder extends com.selvevik.sms.messages.text.messaging.chat.builders.MapBuilderBase {
    @NotNull
    private MapImpl map;

    public MapBuilder(MapImpl mapImpl) {
        super(mapImpl);
        this.map = mapImpl;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof Key)) {
            return false;
        }
        return super.containsKey((Key) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Value)) {
            return false;
        }
        return super.containsValue((Value) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof Key)) {
            return null;
        }
        return (Value) super.get((Key) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof Key)) {
            return obj2;
        }
        // Only the key is type-checked, so a default that is not a Value throws
        // ClassCastException.
        return (Value) super.getOrDefault((Key) obj, (Value) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof Key)) {
            return null;
        }
        return (Value) super.remove((Key) obj);
    }

    // Reuses the current map when its root is unchanged, otherwise builds a new one.
    @Override
    public final MapImpl build() {
        MapImpl mapImpl;
        if (getRoot() == this.map.getRoot()) {
            mapImpl = this.map;
        } else {
            // A new CounterMarker replaces the ownership only when a new map is built; when the
            // roots match, ownership stays as it was.
            setOwnership(new CounterMarker());
            mapImpl = new MapImpl(getRoot(), getEntryCount());
        }
        this.map = mapImpl;
        return mapImpl;
    }
}
