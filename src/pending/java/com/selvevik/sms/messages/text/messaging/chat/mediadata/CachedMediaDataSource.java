/*
 * Adapts a MediaRequest to Android's MediaDataSource, so a player reads its bytes through a
 * DownloadTask that each instance creates. The size is fetched once and then cached. Reads go
 * straight to the task. Closing cancels the task and removes the request's key from the shared
 * activeSources map.
 */
package com.selvevik.sms.messages.text.messaging.chat.mediadata;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.selvevik.sms.messages.text.messaging.chat.model2.MediaRequest;
import com.selvevik.sms.messages.text.messaging.chat.loader.DownloadTask;
import com.selvevik.sms.messages.text.messaging.chat.loader.MediaLoader;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedMediaDataSource extends MediaDataSource {
   public static final ConcurrentHashMap activeSources = new ConcurrentHashMap();
   private final Context context;
   private long cachedSize;
   private final MediaLoader loader;
   private final MediaRequest request;

   public CachedMediaDataSource(Context context, MediaRequest request) {
      // Integer.MIN_VALUE marks the size as not yet known
      this.cachedSize = -2147483648L;
      this.context = context;
      this.request = request;
      // The loader is always a DownloadTask, which is why close, getSize and readAt can cast it.
      this.loader = new DownloadTask(request);
   }

   public final MediaRequest getRequest() {
      return this.request;
   }

   @Override
   public final void close() {
      this.request.getUrl();
      MediaLoader currentLoader = this.loader;
      if (currentLoader != null) {
         ((DownloadTask)currentLoader).cancel();
      }

      // Removal is by request key, so it takes out whatever entry is stored under that key.
      activeSources.remove(this.request.getKey());
   }

   @Override
   public final long getSize() throws IOException {
      // With a context and a non-empty URL, the task's length is fetched and cached. Otherwise -1,
      // which MediaDataSource treats as an unknown size, is returned and the marker stays in
      // place, so a later call tries again.
      if (this.cachedSize == -2147483648L) {
         Context ctx = this.context;
         long size;
         if (ctx != null && !TextUtils.isEmpty(this.request.getUrl())) {
            this.cachedSize = ((DownloadTask)this.loader).getLength();
         } else {
            size = -1L;
            return size;
         }
      }

      long size = this.cachedSize;
      return size;
   }

   @Override
   public final int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
      // The arguments are passed through unchanged, and the task's return value is reported as the
      // number of bytes read.
      int bytesRead = ((DownloadTask)this.loader).readAt(position, buffer, offset, size);
      int length = buffer.length;
      Objects.toString(Thread.currentThread());
      return bytesRead;
   }
}
