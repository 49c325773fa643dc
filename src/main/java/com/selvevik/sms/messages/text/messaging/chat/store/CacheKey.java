/*
 * Holds an immutable int-and-boolean pair whose equality and hash depend only on the two fields,
 * so instances can serve as map keys.
 */
package com.selvevik.sms.messages.text.messaging.chat.store;

public final class CacheKey {

    public final int index;
    public final boolean enabled;

    public CacheKey(int index,boolean enabled){
        this.index = index;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || CacheKey.class != object.getClass()) return false;
        CacheKey cKey = (CacheKey) object;
        return index == cKey.index && enabled == cKey.enabled;
    }

    @Override
    public final int hashCode() {
        // For index 2 the hash is 63 when enabled and 62 otherwise.
        return 31 * index + (enabled ? 1 : 0);
    }
}
