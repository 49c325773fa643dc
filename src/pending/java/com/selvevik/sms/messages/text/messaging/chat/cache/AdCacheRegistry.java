/*
 * Keeps a static concurrent map from request keys to connection handlers. Releasing a request
 * removes its entry and releases the handler it held.
 */
package com.selvevik.sms.messages.text.messaging.chat.cache;

import com.selvevik.sms.messages.text.messaging.chat.model2.MediaRequest;

import java.util.concurrent.ConcurrentHashMap;

public abstract class AdCacheRegistry {
   public static final ConcurrentHashMap entries = new ConcurrentHashMap();

   /**
    * A key with no entry leaves the map unchanged and releases nothing.
    */
   public static synchronized void release(MediaRequest request) {
      ConnectionHandler handler = (ConnectionHandler)entries.remove(request.getKey());
      if (handler != null) {
         handler.release();
      }

      request.getSourceUrl();
      request.getKey();
   }
}
