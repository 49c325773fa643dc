package com.selvevik.sms.messages.text.messaging.chat.inputcontent;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

/**
 * An input connection that hands the content a keyboard commits (an image, a GIF) to its listener, and
 * everything else to the wrapped connection; what androidx's {@code InputConnectionCompat.createWrapper} builds.
 */
public final class InputConnectionWithCallback extends InputConnectionWrapper {
    private final InputConnectionCompat.OnCommitContentListener listener;

    public InputConnectionWithCallback(InputConnection target, InputConnectionCompat.OnCommitContentListener listener) {
        super(target, false);
        this.listener = listener;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        if (listener.onCommitContent(InputContentInfoCompat.wrap(inputContentInfo), flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
