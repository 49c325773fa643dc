package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.proto.MessageParser;
import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder;

public final class SizeMessage extends GeneratedMessageLite
        implements ProtoMessageOrBuilder {

    private float w_;
    private float h_;
    private static final SizeMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new SizeMessage();
        GeneratedMessageLite.registerDefaultInstance(SizeMessage.class, DEFAULT_INSTANCE);
    }

    public static BoundsBuilder newBuilder() {
        return (BoundsBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setH(SizeMessage message, float value) {
        message.h_ = value;
    }

    public static void setW(SizeMessage message, float value) {
        message.w_ = value;
    }


    public static final int W_FIELD_NUMBER = 1;
    public static final int H_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;


    public static SizeMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1,
                                      Object arg2) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SizeMessage();
            case NEW_BUILDER:
                return new BoundsBuilder(this.defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object objects[] =
                        new Object[] {
                                "w_",
                                "h_",
                        };

                // Two float fields, numbers 1 and 2.
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0001\u0002\u0001";

                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser= PARSER;
                if (parser == null) {
                    synchronized (SizeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
