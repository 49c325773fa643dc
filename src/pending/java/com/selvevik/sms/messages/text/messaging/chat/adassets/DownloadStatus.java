/*
 * Annotation kept at runtime that marks int values as download status codes, with a Companion
 * constant attached.
 */
package com.selvevik.sms.messages.text.messaging.chat.adassets;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

@Retention(RetentionPolicy.RUNTIME)
public @interface DownloadStatus {
    @NotNull
    AnnotationCompanion Companion = AnnotationCompanion.$$INSTANCE;
}
