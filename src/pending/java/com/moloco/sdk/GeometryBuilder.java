/*
 * Mutable builder for XyPoint: setWidth and setHeight each call copyOnWrite before handing the
 * float to XyPoint's static setter, so a built or default instance is never changed.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;

/**
 * Builder for {@link XyPoint}.
 */
public final class GeometryBuilder extends
    GeneratedMessageLite.Builder implements
    ProtoSupport.MessageOrBuilder {
  public GeometryBuilder(GeneratedMessageLite defaultInstance) {
    super(defaultInstance);
  }


  public final void setWidth(float value) {
    copyOnWrite();
    XyPoint.setWidth((XyPoint) instance, value);
  }


  public final void setHeight(float value) {
    copyOnWrite();
    XyPoint.setHeight((XyPoint) instance, value);
  }
}
