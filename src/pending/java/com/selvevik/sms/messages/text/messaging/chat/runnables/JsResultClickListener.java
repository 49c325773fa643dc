/*
 * Forwards a dialog button press, together with the WebView JsResult the listener was built with,
 * to one of three static rc methods selected by mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.rc;

public final class JsResultClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final JsResult result;

    public JsResultClickListener(JsResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Mode 0 calls rc.b, mode 1 calls rc.c, and any other value calls rc.a. The dialog and
        // button index pass through unchanged.
        switch (mode) {
            case 0: rc.b(result, dialogInterface, i);
                break;

            case 1: rc.c(result, dialogInterface, i);
                break;

            default: rc.a(result, dialogInterface, i);
                break;

        }
    }
}
