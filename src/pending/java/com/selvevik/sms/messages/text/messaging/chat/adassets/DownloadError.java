/*
 * Immutable record of a failed download. It holds a server status code, the throwable behind the
 * failure and an int reason marked with @ErrorReason, and toString prints all three.
 */
package com.selvevik.sms.messages.text.messaging.chat.adassets;

import org.jetbrains.annotations.NotNull;

public final class DownloadError {

    public DownloadError(int serverCode, @NotNull Throwable cause, int reason) {
        super();
        this.serverCode = serverCode;
        this.cause = cause;
        this.reason = reason;
    }

    @NotNull
    public final Throwable getCause() {
        return this.cause;
    }

    public final int getReason() {
        return this.reason;
    }

    public final int getServerCode() {
        return this.serverCode;
    }

    @Override
    @NotNull
    public String toString() {
        return "DownloadError(serverCode=" + this.serverCode + ", reason=" + this.reason + ", cause=" + this.cause + ")";
    }

    private final int serverCode;

    @NotNull
    private final Throwable cause;

    @ErrorReason
    private final int reason;

    /**
     * Has no members; its private constructor lets only DownloadError create the Companion
     * instance.
     */
    public static final class DownloadErrorCompanion {
        private DownloadErrorCompanion() {
        }
    }

    @NotNull
    public static final DownloadErrorCompanion Companion = new DownloadErrorCompanion();

    /**
     * Value -1 offered for serverCode; the constructor stores whatever code it is given and never
     * substitutes this.
     */
    public static final int DEFAULT_SERVER_CODE = -1;
}
