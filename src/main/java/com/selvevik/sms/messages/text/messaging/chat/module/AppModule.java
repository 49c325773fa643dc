/*
 * Declares a final class with no fields or methods, only a public no-argument constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.module;

public final class AppModule {
    public AppModule() {
    }
}
