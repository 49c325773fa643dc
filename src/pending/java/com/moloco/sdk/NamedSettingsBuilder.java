/*
 * Mutable builder for AdUnit: setEntry takes a Setting and setName a string, and each first calls
 * copyOnWrite so the change lands on the builder's own copy of the message.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;

/**
 * Builder for {@link AdUnit}.
 */
public final class NamedSettingsBuilder extends
    GeneratedMessageLite.Builder implements
    ProtoSupport.MessageOrBuilder {
  public NamedSettingsBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }


  public final void setEntry(Setting value) {
    copyOnWrite();
    AdUnit.setEntry((AdUnit) instance, value);
  }


  public final void setName(java.lang.String value) {
    copyOnWrite();
    AdUnit.setName((AdUnit) instance, value);
  }
}
