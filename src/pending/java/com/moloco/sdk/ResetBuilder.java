/*
 * Builder for AdRequest whose one operation, reset, calls copyOnWrite and then lets
 * AdRequest.reset act on that private copy only.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;

/**
 * Builder for {@link AdRequest}.
 */
public final class ResetBuilder extends
    GeneratedMessageLite.Builder implements
    ProtoSupport.MessageOrBuilder {
  public ResetBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }


  public final void reset() {
    copyOnWrite();
    AdRequest.reset((AdRequest) instance);
  }
}
