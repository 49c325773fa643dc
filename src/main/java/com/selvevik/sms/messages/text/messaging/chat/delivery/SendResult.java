/*
 * Immutable holder that carries one send attempt's outcome, its provider row and the callback to
 * run when handling ends; every field is set once in the constructor and only read back through
 * getters.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SendResult {
   private final long id;
   private final int resultCode;
   private final long threadId;
   @Nullable
   private final Uri uri;
   @NotNull
   private final String type;
   private final boolean fromSchedule;
   @NotNull
   private final Function0 onTaskFinish;

   public SendResult(long id, int resultCode, long threadId, @Nullable Uri uri, @NotNull Function0 onTaskFinish) {
      // Short form for plain results: type defaults to "sms" and fromSchedule to false.
      this(id, resultCode, threadId, uri, "sms", false, onTaskFinish);
   }

   public SendResult(long id, int resultCode, long threadId, @Nullable Uri uri, @NotNull String type, boolean fromSchedule, @NotNull Function0 onTaskFinish) {
      super();
      this.id = id;
      this.resultCode = resultCode;
      this.threadId = threadId;
      this.uri = uri;
      this.type = type;
      this.fromSchedule = fromSchedule;
      this.onTaskFinish = onTaskFinish;
   }

   public final long getThreadId() {
      return this.threadId;
   }

   public final int getResultCode() {
      return this.resultCode;
   }

   public final boolean getFromSchedule() {
      return this.fromSchedule;
   }

   @NotNull
   public final String getType() {
      return this.type;
   }

   public final long getId() {
      return this.id;
   }

   @Nullable
   public final Uri getUri() {
      return this.uri;
   }

   @NotNull
   public final Function0 getOnTaskFinish() {
      return this.onTaskFinish;
   }
}
