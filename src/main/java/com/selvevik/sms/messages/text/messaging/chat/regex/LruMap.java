/*
 * Thread-safe LRU cache of compiled patterns keyed by string, capped at 100 entries, whose
 * eviction is done by the LruCacheMap it builds.
 */
package com.selvevik.sms.messages.text.messaging.chat.regex;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class LruMap {
    private LinkedHashMap<Object, Object> map;
    private int size = 100;

    /**
     * Must hold the lock even for reads, because a get in access order reorders the map.
     */
    public final synchronized Object lookup(String key) {
        return this.map.get(key);
    }

    /**
     * Value comes first and key second.
     */
    public final synchronized void put(Pattern value, String key) {
        this.map.put(key, value);
    }

    public LruMap() {
        LinkedHashMap cacheMap = (LinkedHashMap) (new LruCacheMap(this, 134));
        this.map = cacheMap;
    }

    /**
     * Static accessor the backing map uses to read the limit.
     */
    public static int getSize(LruMap lruMap) {
        return lruMap.size;
    }
}
