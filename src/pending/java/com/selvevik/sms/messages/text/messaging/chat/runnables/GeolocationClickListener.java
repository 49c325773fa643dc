/*
 * Handles a button press on a dialog. It forwards a WebView geolocation permission callback, the
 * requesting origin, the dialog and the pressed button to rc.a or rc.b, chosen by the mode fixed
 * at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.rc;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String origin, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0: rc.a(callback, origin, dialogInterface, i);
                break;

            default: rc.b(callback, origin, dialogInterface, i);
                break;

        }
    }
}
