package com.selvevik.sms.messages.text.messaging.chat.runtime;

/**
 * A mutable flag shared by a view's long-click and touch listeners (the compiled form of a captured
 * Kotlin var): set when a long press is handled, so the release that ends it is not taken as a click.
 */
public final class BackupControl {
    public boolean value;
}
