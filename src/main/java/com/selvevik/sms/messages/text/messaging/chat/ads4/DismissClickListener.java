/*
 * Closes the dialog on a button click according to mode: 0 dismisses it and any other value except
 * 1 cancels it.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissClickListener(int i) {
        this.mode = i;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int i) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 1 leaves the dialog open
        if (this.mode == 1) {
            return;
        }
        if (this.mode != 0) {
            // cancel() runs the dialog's OnCancelListener, if one is set, and then dismisses, so
            // callers that watch for cancellation see this path but not the mode 0 path.
            dialogInterface.cancel();
        } else {
            dialogInterface.dismiss();
        }
    }
}
