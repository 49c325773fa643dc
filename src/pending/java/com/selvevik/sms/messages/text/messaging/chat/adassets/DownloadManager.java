/*
 * Starts a download for a request with a callback, cancels one request, or cancels all; arguments
 * may be null.
 */
package com.selvevik.sms.messages.text.messaging.chat.adassets;

import org.jetbrains.annotations.Nullable;

public interface DownloadManager {

    void download(@Nullable DownloadRequest request, @Nullable DownloadCallback callback);

    void cancel(@Nullable DownloadRequest request);

    void cancelAll();
}
