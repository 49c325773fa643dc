/*
 * Runs when SignatureDialog is shown and sets the theme color on its positive, negative and
 * neutral buttons. This work waits for the show event because AlertDialog creates its buttons only
 * when the dialog is created.
 */
package com.selvevik.sms.messages.text.messaging.chat.signature;

import android.app.Activity;
import android.content.DialogInterface;

import com.selvevik.sms.messages.text.messaging.chat.R;

public final class ShowListener implements DialogInterface.OnShowListener{
    public final SignatureDialog dialog;
    public final Activity activity;


    public ShowListener(SignatureDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // getButton returns null before the dialog is created, so these calls work only from this
        // listener or later.
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(activity.getColor(R.color.color_app_theme));
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(activity.getColor(R.color.color_app_theme));
        this.dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(activity.getColor(R.color.color_app_theme));
    }
}
