/*
 * Handles the positive (Save) button of SignatureDialog. It stores the dialog, result callback,
 * activity and hint text at construction and passes them to saveSignature on each click.
 */
package com.selvevik.sms.messages.text.messaging.chat.signature;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class SaveClickListener implements DialogInterface.OnClickListener{
    public final SignatureDialog dialog;
    public final Function1 callback;
    public final Activity activity;
    public final String initialText;


    public SaveClickListener(SignatureDialog dialog, Function1 callback, Activity activity, String initialText) {
        this.dialog = dialog;
        this.callback = callback;
        this.activity = activity;
        this.initialText = initialText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The DialogInterface parameter shadows the field, so this.dialog is used: saveSignature
        // needs the SignatureDialog to read the entered text from its binding.
        SignatureDialog.saveSignature(this.dialog,callback,activity,initialText);
    }
}
