/*
 * Wraps an InputConnection and forwards every call to it unchanged; sendKeyEvent only adds a
 * non-null check on the event before delegating. The mutable flag decides whether setTarget may
 * later replace the wrapped connection.
 */
package com.selvevik.sms.messages.text.messaging.chat.customviews;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class KeyEventInputConnection extends InputConnectionWrapper {

    public KeyEventInputConnection(InputConnection connection, boolean mutable) {
        super(connection, mutable);
    }


    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return super.sendKeyEvent(event);
    }
}
