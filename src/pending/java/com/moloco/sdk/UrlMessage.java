package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.proto.MessageParser;
import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessage;

public final class UrlMessage extends GeneratedMessageLite implements ProtoMessage {

    private static final UrlMessage DEFAULT_INSTANCE;

    public static final int URL_FIELD_NUMBER = 1;
    private String url_;
    private static volatile MessageParser PARSER;

    public UrlMessage() {
        url_ = "";
    }

    public static UrlMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new UrlMessage();
        GeneratedMessageLite.registerDefaultInstance(UrlMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UrlMessage();
            case NEW_BUILDER:
                return new ResponseBuilder2(getDefaultInstance());
            case BUILD_MESSAGE_INFO: {
                Object[] serializedFields = {
                        "url_",
                };
                String info =
                        "\0\u0001\0\0\u0001\u0001\u0001\0\0\0"
                                + "\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, serializedFields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (UrlMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
