/*
 * Protobuf enum of platform kinds carrying wire numbers 0, 1 and 2, with UNRECOGNIZED covering
 * numbers this enum does not know.
 */
package com.moloco.sdk;

import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;
import com.selvevik.sms.messages.text.messaging.chat.protoenum.IndexedEnumValueMap;

/**
 * Platform type: Android or iOS.
 */
public enum Platform
    implements ProtoSupport.EnumValue {
  UNKNOWN(0),
  ANDROID(1),
  IOS(2),
  UNRECOGNIZED(-1),
  ;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real wire number, so asking for it throws instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  private static final ProtoSupport.EnumValueMap internalValueMap =
        new IndexedEnumValueMap(10);


  private final int value;

  private Platform(int value) {
    this.value = value;
  }
}
