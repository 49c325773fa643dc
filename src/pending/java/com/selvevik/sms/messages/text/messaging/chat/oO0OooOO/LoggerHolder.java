/*
 * Provides two separate shared instances of this final LoggerFactoryBase subclass, each created
 * once during class initialization.
 */
package com.selvevik.sms.messages.text.messaging.chat.oO0OooOO;

public final class LoggerHolder extends LoggerFactoryBase {
    public static final LoggerHolder marker = new LoggerHolder();
    public static final LoggerHolder altInstance = new LoggerHolder();
}
