/*
 * Protobuf lite message with no fields and one shared default instance, created and registered
 * with the protobuf runtime in the static block. The runtime drives the type through
 * dynamicMethod, which hands out new instances, ErrorBuilder builders, the default instance and a
 * lazily created parser; newBuilder reaches the same NEW_BUILDER case through createBuilder.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;

/**
 * Message without fields.
 */
public final class ClientInfo extends
    GeneratedMessageLite implements
    ProtoSupport.MessageOrBuilder {
  /**
   * Volatile so that a parser published under the class lock is seen fully built by threads
   * reading it without the lock.
   */
  private static volatile ProtoSupport.MessageParser PARSER;


  public static ClientInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ErrorBuilder newBuilder() {
    return (ErrorBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ClientInfo();
      case NEW_BUILDER:
        return new ErrorBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
          java.lang.Object[] objects = null;
          java.lang.String info = "\0\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Double-checked: the unlocked read skips locking once the parser exists, and the re-read
        // under the lock stops two threads from each creating one.
        ProtoSupport.MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ClientInfo.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    // With no fields nothing is required, so the message always reports itself initialized and the
    // store request is ignored.
    case GET_MEMOIZED_IS_INITIALIZED:
      return (byte) 1;
    case SET_MEMOIZED_IS_INITIALIZED:
      return null;
    }
    throw new UnsupportedOperationException();
  }


  private static final ClientInfo DEFAULT_INSTANCE;
  static {
    ClientInfo defaultInstance = new ClientInfo();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ClientInfo.class, defaultInstance);
  }
}
