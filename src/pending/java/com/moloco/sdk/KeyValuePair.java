package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.proto.MessageParser;
import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder;

public final class KeyValuePair extends GeneratedMessageLite
        implements ProtoMessageOrBuilder {

    private String name_ = "";
    private String value_ = "";
    private static final KeyValuePair DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new KeyValuePair();
        GeneratedMessageLite.registerDefaultInstance(KeyValuePair.class, DEFAULT_INSTANCE);
    }


    public static KeyValuePair defaultInstance() {
        return DEFAULT_INSTANCE;
    }


    public static final int NAME_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;


    public final String getValue() {
        return this.value_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1,
                                      Object arg2) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyValuePair();
            case NEW_BUILDER:
                return new KeyValueBuilder2(this.defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object objects[] =
                        new Object[] {
                                "name_",
                                "value_",
                        };

                // Two string fields, numbers 1 and 2.
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";

                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser= PARSER;
                if (parser == null) {
                    synchronized (KeyValuePair.class) {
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

    public final String getName() {
        return this.name_;
    }
}
