/*
 * Singleton Result marking an operation that is still in progress.
 */
package com.selvevik.sms.messages.text.messaging.chat.api;

public final class Loading extends Result {
    public static final Loading INSTANCE = new Loading();
}
