/*
 * Holds one process-wide Mapper; the field is private and never reassigned here, so the getter
 * always returns IndexedLambda.LAMBDA_1.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions3;

import com.selvevik.sms.messages.text.messaging.chat.functional.Mapper;

import org.jetbrains.annotations.NotNull;

public abstract class TextInputHolder {
    public static final int DEFAULT_FLAGS = 0;

    @NotNull
    private static Mapper textInputServiceFactory = IndexedLambda.LAMBDA_1;

    public static final Mapper getTextInputServiceFactory() {
        return textInputServiceFactory;
    }
}
