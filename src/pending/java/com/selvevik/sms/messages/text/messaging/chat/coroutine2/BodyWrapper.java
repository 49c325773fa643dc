/*
 * Holds one BodyPacket as a GameListConverter subtype, set once by the constructor into a final
 * field that cannot be reassigned.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutine2;

import com.selvevik.sms.messages.text.messaging.chat.content.GameListConverter;
import com.selvevik.sms.messages.text.messaging.chat.packet.BodyPacket;

import org.jetbrains.annotations.NotNull;

public final class BodyWrapper extends GameListConverter {
   @NotNull
   private final BodyPacket body;

   public BodyWrapper(BodyPacket body) {
      this.body = body;
   }
}
