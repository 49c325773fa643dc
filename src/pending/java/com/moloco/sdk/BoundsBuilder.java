/*
 * Mutable builder for SizeMessage: each setter first calls copyOnWrite so the builder works on its
 * own copy, then passes the float to the message's static setter, changing only that copy.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;

/**
 * Builder for {@link SizeMessage}.
 */
public final class BoundsBuilder extends
    GeneratedMessageLite.Builder implements
    ProtoSupport.MessageOrBuilder {
  public BoundsBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }


  public final void setMin(float value) {
    copyOnWrite();
    SizeMessage.setMin((SizeMessage) instance, value);
  }


  public final void setMax(float value) {
    copyOnWrite();
    SizeMessage.setMax((SizeMessage) instance, value);
  }
}
