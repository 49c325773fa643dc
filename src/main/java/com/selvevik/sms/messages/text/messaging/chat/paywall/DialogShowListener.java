/*
 * Sends a dialog's show event to one of three handlers, chosen by an integer code given at
 * construction. The target object is cast to the type that code expects. Code 0 hands a
 * PaywallDialog to its shown handler, code 1 recolors an AutoDeleteDialog's buttons, and any other
 * value passes the target to CancelHandler.styleButtons.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall;

import android.content.DialogInterface;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.autodelete.AutoDeleteDialog;
import com.selvevik.sms.messages.text.messaging.chat.optiondialog.CancelHandler;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int actionId;
    public final Object target;

    public DialogShowListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // If actionId does not match the target's runtime type, a ClassCastException is thrown
        // when the dialog shows.
        switch (this.actionId) {
            case 0:
                PaywallDialog.onDialogShown((PaywallDialog) this.target);
                break;
            case 1: {
                AutoDeleteDialog alertDialog = (AutoDeleteDialog) this.target;
                // -1, -2 and -3 are the positive, negative and neutral button identifiers of
                // DialogInterface, and each of the three gets the theme color.
                alertDialog.getButton(-1).setTextColor(alertDialog.getContext().getColor(R.color.color_app_theme));
                alertDialog.getButton(-2).setTextColor(alertDialog.getContext().getColor(R.color.color_app_theme));
                alertDialog.getButton(-3).setTextColor(alertDialog.getContext().getColor(R.color.color_app_theme));
                break;
            }
            default:
                CancelHandler.styleButtons((CancelHandler) this.target);
                break;
        }
    }
}
