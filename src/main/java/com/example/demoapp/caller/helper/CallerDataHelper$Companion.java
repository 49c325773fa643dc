/*
 * Hands out the CallerAdManager held by the delegate from CallerAdManager.getInstance$delegate();
 * with() forwards to getInstance(), which reads that delegate's value on each call.
 */
package com.example.demoapp.caller.helper;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.selvevik.sms.messages.text.messaging.chat.caller.CallerAdManager;

import org.jetbrains.annotations.NotNull;

@Keep
public final class CallerDataHelper$Companion {
   private CallerDataHelper$Companion() {
   }

   /**
    * The marker argument is ignored; this just runs the private constructor.
    */
   public CallerDataHelper$Companion(DefaultConstructorMarker marker) {
      this();
   }

   private final CallerAdManager getInstance() {
      return (CallerAdManager)CallerAdManager.getInstance$delegate().getValue();
   }

   @NotNull
   public final CallerAdManager with() {
      return this.getInstance();
   }
}
