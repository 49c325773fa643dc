/*
 * Mutable builder for TextParams: setSubtitle and setTitle each call copyOnWrite before passing
 * the string to TextParams' static setter, so only the builder's own copy of the message changes.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;

/**
 * Builder for {@link TextParams}.
 */
public final class TextParamsBuilder extends
    GeneratedMessageLite.Builder implements
    ProtoSupport.MessageOrBuilder {
  public TextParamsBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }


  public final void setSubtitle(java.lang.String value) {
    copyOnWrite();
    TextParams.setSubtitle((TextParams) instance, value);
  }


  public final void setTitle(java.lang.String value) {
    copyOnWrite();
    TextParams.setTitle((TextParams) instance, value);
  }
}
