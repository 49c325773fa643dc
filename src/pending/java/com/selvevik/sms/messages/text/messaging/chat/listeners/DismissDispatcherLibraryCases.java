package com.selvevik.sms.messages.text.messaging.chat.listeners;

import android.content.DialogInterface;

import com.applovin.impl.adview.a;
import com.applovin.impl.l;
import com.selvevik.sms.messages.text.messaging.chat.confirmdialog.ConfirmDialogHandler;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.HomeDefaultDialog;
import com.selvevik.sms.messages.text.messaging.chat.ratingexit.RatingExitDialog;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.SetHomeAppHintActivity;

/**
 * The kinds of the R8 group DismissDispatcher that are AppLovin's dialog dismiss listeners (its ad
 * view and consent dialogs), and the dismiss of a confirmation dialog (ConfirmDialogHandler, kinds
 * 5 and above) that the tree doesn't hold. Nothing in the app creates them, so this piece stays out of the build
 * (README); DismissDispatcher keeps the app's dialogs. Kind 4 is here too: RatingExitDialog
 * runs its dismiss callback from its own listener and holds no invokeDismissCallback.
 */
public final class DismissDispatcherLibraryCases implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissDispatcherLibraryCases(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                a.OooO0O0((a) this.target, dialogInterface);
                return;
            case 1:
                l.eyd3OXAZgV((l) this.target, dialogInterface);
                return;
            // Kinds 5 and above go here; this is the only branch that also receives the dialog
            // itself.
            case 4:
                RatingExitDialog.invokeDismissCallback((RatingExitDialog) this.target);
                return;
            default:
                ConfirmDialogHandler.onDialogDismissed((ConfirmDialogHandler) this.target, dialogInterface);
                return;
        }
    }
}
