package com.selvevik.sms.messages.text.messaging.chat.shape;

/** An outline that follows its shape path (OutlineShape.shapePath) as it is. */
public class PathShape extends OutlineShape {
}
