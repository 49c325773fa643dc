/*
 * Pairs a header source with a body source as a GameListConverter subtype, fixing both in final
 * fields when the object is constructed.
 */
package com.selvevik.sms.messages.text.messaging.chat.coroutine2;

import com.selvevik.sms.messages.text.messaging.chat.bytes.BodySource;
import com.selvevik.sms.messages.text.messaging.chat.bytes.ByteSource;
import com.selvevik.sms.messages.text.messaging.chat.content.GameListConverter;
import com.selvevik.sms.messages.text.messaging.chat.notification2.DeferredValue;
import com.selvevik.sms.messages.text.messaging.chat.notification2.SuspendSource;

import org.jetbrains.annotations.NotNull;

public final class MessageEnvelope extends GameListConverter {
   @NotNull
   private final DeferredValue headers;
   @NotNull
   private final ByteSource body;

   /**
    * Storing a SuspendSource in a DeferredValue field and a BodySource in a ByteSource field
    * compiles only because each parameter type is assignable to its field type.
    */
   public MessageEnvelope(SuspendSource headers, BodySource body) {
      this.headers = headers;
      this.body = body;
   }
}
