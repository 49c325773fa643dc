package com.selvevik.sms.messages.text.messaging.chat.listeners;

import android.content.DialogInterface;

import com.selvevik.sms.messages.text.messaging.chat.dialogs.HomeDefaultDialog;
import com.selvevik.sms.messages.text.messaging.chat.ratingexit.RatingExitDialog;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.SetHomeAppHintActivity;

/**
 * One dismiss listener shared by several dialogs. The target must be the type that kind expects,
 * or the cast throws when the dialog closes.
 */
public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 2:
                HomeDefaultDialog.onDialogDismissed((HomeDefaultDialog) this.target);
                return;
            case 3:
                // Closing this dialog also finishes the hint activity passed as target.
                int i = SetHomeAppHintActivity.DEFAULT_HINT_TYPE;
                ((SetHomeAppHintActivity) this.target).finish();
                return;
            // Kinds 0 and 1 (AppLovin's), 4 (the rating dialog, which dismisses through its own
            // lambda) and 5 and above (a confirmation dialog that nothing in
            // the app creates) are in the DismissDispatcher LibraryCases file.
        }
    }
}
