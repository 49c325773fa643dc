/*
 * Routes a click on a RememberChoiceDialog button to the dialog's static handlers. Action 0, used
 * by showAlwaysButton, calls onPositiveClick; any other value, such as 1 from showOnceButton,
 * calls onNegativeClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.numberpicker;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final RememberChoiceDialog dialog;

    public ButtonClickListener(RememberChoiceDialog rememberChoiceDialog, int i) {
        this.action = i;
        this.dialog = rememberChoiceDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        RememberChoiceDialog rememberChoiceDialog = this.dialog;
        switch (i) {
            case 0:
                RememberChoiceDialog.onPositiveClick(rememberChoiceDialog);
                return;
            default:
                RememberChoiceDialog.onNegativeClick(rememberChoiceDialog);
                return;
        }
    }
}
