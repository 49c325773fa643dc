/*
 * Receives download events for a request: start, progress updates, success with the resulting
 * file, or an error that may be null. Every call also receives the request.
 */
package com.selvevik.sms.messages.text.messaging.chat.adassets;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadCallback {

    void onSuccess(@NotNull File file, @NotNull DownloadRequest request);

    void onError(@Nullable DownloadError error, @NotNull DownloadRequest request);

    void onProgress(@NotNull DownloadProgress progress, @NotNull DownloadRequest request);

    void onStart(@NotNull DownloadRequest request);
}
