/*
 * Click listener for DefaultSmsAnimeDialog: action 0 calls onLottieClick and any other value calls
 * onButtonClick, and both run the dialog's callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.permissionguide;

import android.view.View;

public final class GuideDialogClickListener implements View.OnClickListener {

    public final int action;

    public final DefaultSmsAnimeDialog dialog;

    public GuideDialogClickListener(DefaultSmsAnimeDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (this.action == 0) {
            DefaultSmsAnimeDialog.onLottieClick(this.dialog);
        } else {
            DefaultSmsAnimeDialog.onButtonClick(this.dialog);
        }
    }
}
