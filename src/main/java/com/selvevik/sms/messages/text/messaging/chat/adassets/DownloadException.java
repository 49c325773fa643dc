/*
 * Checked exception for download failures; it carries only a message, which may be null.
 */
package com.selvevik.sms.messages.text.messaging.chat.adassets;

import org.jetbrains.annotations.Nullable;

public final class DownloadException extends Exception {
    public DownloadException(@Nullable String message) {
        super(message);
    }
}
