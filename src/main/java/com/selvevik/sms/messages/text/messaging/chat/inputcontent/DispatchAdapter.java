package com.selvevik.sms.messages.text.messaging.chat.inputcontent;

import android.os.Bundle;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * Shared callback implementation; {@code kind} selects which operation runs on {@code target}.
 * The app creates it with kind 0 as the keyboard's commit-content listener of its message edit text
 * ({@code MessagesEditTextMsg}); the library cases of the group stay out, in its companion file (README).
 */
public final class DispatchAdapter implements InputConnectionCompat.OnCommitContentListener {

    /**
     * Each switch reads it differently: execute handles 14 to 16, invoke 18 to 25, apply 2, 7, 10
     * and 11, and any other value goes to that method's default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The edit text holds no receiver for committed content, so it is declined and the keyboard falls back
     * to its own handling.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        return false;
    }
}
