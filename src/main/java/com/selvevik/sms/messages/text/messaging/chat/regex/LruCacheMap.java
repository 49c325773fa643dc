/*
 * Access-ordered LinkedHashMap that drops its least recently used entry once it grows past the
 * limit held by its owning LruMap.
 */
package com.selvevik.sms.messages.text.messaging.chat.regex;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCacheMap extends LinkedHashMap {
   public final LruMap owner;

   @Override
   public final boolean removeEldestEntry(Map.Entry eldest) {
      int currentSize = this.size();
      return currentSize > LruMap.getSize(this.owner);
   }

   public LruCacheMap(LruMap owner, int initialCapacity) {
      // true selects access order, so each get makes that entry the most recent.
      super(initialCapacity, 0.75F, true);
      this.owner = owner;
   }
}
