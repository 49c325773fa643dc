/*
 * Routes an AutoDeleteDialog button click to one of the dialog's actions, using the index fixed at
 * construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.autodelete;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final AutoDeleteDialog dialog;

    public DialogClickListener(AutoDeleteDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Index 0 clears the highlights, 1 reports never, and any other index saves; the
        // DialogInterface argument is ignored in favour of the stored dialog.
        switch (index) {
            case 0 -> this.dialog.clearSelection();
            case 1 -> AutoDeleteDialog.selectNever(this.dialog);
            default -> AutoDeleteDialog.saveAndNotify(this.dialog);
        }
    }
}
