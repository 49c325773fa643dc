/*
 * Mutable holder shared with the crash handler, keeping the previously installed default handler
 * and a ConfigProvider reference.
 */
package com.moloco.sdk.internal.error.crash;

import com.selvevik.sms.messages.text.messaging.chat.config.ConfigProvider;

public final class CrashHandlerState {
    public Thread.UncaughtExceptionHandler defaultHandler;
    public final ConfigProvider reporter;

    public CrashHandlerState(ConfigProvider configProvider) {
        this.reporter = configProvider;
    }
}
