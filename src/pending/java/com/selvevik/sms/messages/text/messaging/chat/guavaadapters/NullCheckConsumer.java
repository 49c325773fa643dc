/*
 * Consumer that only checks each accepted value for null.
 */
package com.selvevik.sms.messages.text.messaging.chat.guavaadapters;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.base.Preconditions;

import java.util.function.Consumer;

public final class NullCheckConsumer implements Consumer {
    @Override
    public final void accept(Object object) {
        // Preconditions.checkNotNull throws NullPointerException on null and otherwise leaves the
        // value untouched.
        Preconditions.checkNotNull(object);
    }
}
