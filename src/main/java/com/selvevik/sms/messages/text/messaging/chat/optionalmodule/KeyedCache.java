/*
 * Lazily creates and keeps one value per key, and subclasses supply create. The check, the create
 * call and the insert all run under the map's lock, so create runs once per key while other
 * callers wait.
 */
package com.selvevik.sms.messages.text.messaging.chat.optionalmodule;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.HashMap;
import java.util.Map;

public abstract class KeyedCache {

    private final Map cache = new HashMap();

    @KeepForSdk
    @NonNull
    public Object get(@NonNull Object key) {
        synchronized (this.cache) {
            // A null returned by create is still stored, and containsKey then finds it, so create
            // is not called again for that key.
            if (!this.cache.containsKey(key)) {
                Object value = create(key);
                this.cache.put(key, value);
                return value;
            }
            return this.cache.get(key);
        }
    }

    public abstract Object create(@NonNull Object obj);
}
