/*
 * Names each kind of token that JsonReader.peek can report.
 */
package com.selvevik.sms.messages.text.messaging.chat.json;

public enum JsonToken {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
