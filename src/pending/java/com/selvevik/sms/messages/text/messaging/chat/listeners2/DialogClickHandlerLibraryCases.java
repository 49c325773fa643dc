package com.selvevik.sms.messages.text.messaging.chat.listeners2;

import android.content.DialogInterface;

import com.selvevik.sms.messages.text.messaging.chat.dialogs.ConfirmDialogHandler;

/**
 * Kind 4 of the R8 group DialogClickHandler: the button click of a confirmation dialog
 * (ConfirmDialogHandler) that the tree doesn't hold and nothing in the app creates. It stays out of
 * the build (README, "Classes that stay out"); DialogClickHandler keeps the app's dialogs.
 */
public final class DialogClickHandlerLibraryCases implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickHandlerLibraryCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 4:
                ConfirmDialogHandler.onDialogButtonClick((ConfirmDialogHandler) this.target, dialogInterface, i);
                return;
        }
    }
}
