/*
 * Annotation kept at runtime that marks int values as error reason codes, such as DownloadError's
 * reason, with a Companion constant.
 */
package com.selvevik.sms.messages.text.messaging.chat.adassets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorReason {

    @NotNull
    ErrorReasonCompanion Companion = ErrorReasonCompanion.$$INSTANCE;
}
