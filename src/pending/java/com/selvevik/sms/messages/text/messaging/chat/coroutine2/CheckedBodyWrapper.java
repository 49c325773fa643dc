/*
 * Holds one BodyPacket as a GameListConverter subtype, in the same shape as BodyWrapper.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutine2;

import com.selvevik.sms.messages.text.messaging.chat.content.GameListConverter;
import com.selvevik.sms.messages.text.messaging.chat.packet.BodyPacket;

import org.jetbrains.annotations.NotNull;

public final class CheckedBodyWrapper extends GameListConverter {
   @NotNull
   private final BodyPacket body;

   public CheckedBodyWrapper(BodyPacket body) {
      // The explicit super() runs the parent's no-argument constructor before the packet field is
      // assigned.
      super();
      this.body = body;
   }
}
