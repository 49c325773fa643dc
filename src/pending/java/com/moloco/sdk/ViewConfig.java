/*
 * Protobuf lite message with no fields, built around one default instance that the static block
 * creates and registers with the protobuf runtime. dynamicMethod serves the runtime's requests:
 * new instances, ConfigBuilder builders, the default instance and a parser made on first use,
 * while newBuilder reaches the NEW_BUILDER case through createBuilder.
 */
package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.ProtoSupport;

/**
 * Message without fields.
 */
public final class ViewConfig extends
    GeneratedMessageLite implements
    ProtoSupport.MessageOrBuilder {
  /**
   * Volatile so that a parser set under the class lock becomes visible, fully constructed, to
   * readers that take no lock.
   */
  private static volatile ProtoSupport.MessageParser PARSER;


  public static ViewConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ConfigBuilder newBuilder() {
    return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ViewConfig();
      case NEW_BUILDER:
        return new ConfigBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
          java.lang.Object[] objects = null;
          java.lang.String info = "\0\0";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // The first null check avoids locking once the parser exists; the second, inside the lock,
        // keeps racing threads from each creating one.
        ProtoSupport.MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ViewConfig.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    // No fields means no required fields, so initialization is always reported as done and the
    // store request does nothing.
    case GET_MEMOIZED_IS_INITIALIZED:
      return (byte) 1;
    case SET_MEMOIZED_IS_INITIALIZED:
      return null;
    }
    throw new UnsupportedOperationException();
  }


  private static final ViewConfig DEFAULT_INSTANCE;
  static {
    ViewConfig defaultInstance = new ViewConfig();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        ViewConfig.class, defaultInstance);
  }
}
