/*
 * Handles the two buttons of GestureSettingDialog, chosen by the type given at construction: 0
 * hides the dialog, any other value confirms the selection.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final GestureSettingDialog dialog;

    public DialogClickListener(GestureSettingDialog gestureSettingDialog, int i) {
        this.type = i;
        this.dialog = gestureSettingDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.hideDialog();
                return;
            default:
                // The dialog stays open and shows a toast when no item is selected.
                GestureSettingDialog.confirmSelection(this.dialog);
                return;
        }
    }
}
