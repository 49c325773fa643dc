package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.selvevik.sms.messages.text.messaging.chat.proto.MessageParser;
import com.selvevik.sms.messages.text.messaging.chat.proto.ProtoMessageOrBuilder;

public final class XyPoint extends GeneratedMessageLite
        implements ProtoMessageOrBuilder {

    private static volatile MessageParser PARSER;
    private float x_;
    private float y_;
    private static final XyPoint DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new XyPoint();
        GeneratedMessageLite.registerDefaultInstance(XyPoint.class, DEFAULT_INSTANCE);
    }

    public static GeometryBuilder newBuilder() {
        return (GeometryBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static void setX(XyPoint xyPoint, float value) {
        xyPoint.x_ = value;
    }

    public static void setY(XyPoint xyPoint, float value) {
        xyPoint.y_ = value;
    }


    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;


    public static XyPoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1,
                                      Object arg2) {

        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new XyPoint();
            case NEW_BUILDER:
                return new GeometryBuilder(this.defaultInstance());
            case BUILD_MESSAGE_INFO:
                Object objects[] =
                        new Object[] {
                                "x_",
                                "y_",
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
                    synchronized (XyPoint.class) {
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
