/*
 * Mutable snapshot of a download's state. It holds the start timestamp, the total and read byte
 * counts, the percent done, and a status code marked with @DownloadStatus. Every field starts at
 * zero and changes only through its setter.
 */
package com.selvevik.sms.messages.text.messaging.chat.adassets;

import org.jetbrains.annotations.NotNull;

public final class DownloadProgress {

    @DownloadStatus
    public static void getStatus$annotations() {
    }

    public final int getProgressPercent() {
        return this.progressPercent;
    }

    public final long getReadBytes() {
        return this.readBytes;
    }

    public final long getSizeBytes() {
        return this.sizeBytes;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getTimestampDownloadStart() {
        return this.timestampDownloadStart;
    }

    /**
     * Setters store values as given, so percent is not derived from readBytes and sizeBytes and is
     * not limited to 0 to 100.
     */
    public final void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public final void setReadBytes(long readBytes) {
        this.readBytes = readBytes;
    }

    public final void setSizeBytes(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTimestampDownloadStart(long timestampDownloadStart) {
        this.timestampDownloadStart = timestampDownloadStart;
    }

    @Override
    @NotNull
    public String toString() {
        // For example, status 2, percent 50, start 1000, and 512 of 1024 bytes read give
        // Progress(status=2, percent=50, startAt=1000, readed=512, total=1024).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Progress(status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", percent=");
        stringBuilder.append(this.progressPercent);
        stringBuilder.append(", startAt=");
        stringBuilder.append(this.timestampDownloadStart);
        stringBuilder.append(", readed=");
        stringBuilder.append(this.readBytes);
        stringBuilder.append(", total=");
        stringBuilder.append(this.sizeBytes);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    private long timestampDownloadStart;
    private long sizeBytes;
    private long readBytes;
    private int progressPercent;
    private int status;
}
