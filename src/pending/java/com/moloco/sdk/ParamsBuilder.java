/*
 * Mutable builder for NetworkInfo with setters for url, title and ratio plus clearExtras. Every
 * method calls copyOnWrite before delegating to NetworkInfo's static mutator, so clearing or
 * setting touches only the builder's own copy, never a message already built or the default.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;

/**
 * Builder for {@link NetworkInfo}.
 */
public final class ParamsBuilder extends
    GeneratedMessageLite.Builder implements ProtoSupport.MessageOrBuilder {
  public ParamsBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }


  public final void setUrl(java.lang.String value) {
    copyOnWrite();
    NetworkInfo.setUrl((NetworkInfo) instance, value);
  }


  public final void setTitle(java.lang.String value) {
    copyOnWrite();
    NetworkInfo.setTitle((NetworkInfo) instance, value);
  }


  public final void clearExtras() {
    copyOnWrite();
    NetworkInfo.clearExtras((NetworkInfo) instance);
  }


  public final void setRatio(float value) {
    copyOnWrite();
    NetworkInfo.setRatio((NetworkInfo) instance, value);
  }
}
