package com.moloco.sdk;

public final class AdMessage extends com.google.protobuf.GeneratedMessageLite implements com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder {
    private static final AdMessage DEFAULT_INSTANCE;
    private static volatile com.selvevik.sms.messages.text.messaging.chat.proto.ProtoParser PARSER;

    public static AdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RootMessageBuilder newMessageBuilder() {
        return (RootMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new AdMessage();
            case NEW_BUILDER:
                return new RootMessageBuilder(getDefaultInstance());
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily created parser, double-checked under the class lock
                com.selvevik.sms.messages.text.messaging.chat.proto.ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (AdMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        AdMessage adMessage = new AdMessage();
        DEFAULT_INSTANCE = adMessage;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AdMessage.class, adMessage);
    }
}
