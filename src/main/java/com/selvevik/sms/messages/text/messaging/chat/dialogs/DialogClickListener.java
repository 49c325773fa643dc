/*
 * Routes clicks for a HomeDefaultDialog through one listener class: kind 0 calls onTryAgainClick,
 * kind 1 calls onBackClickAndDismiss, and any other value calls performTitleTextClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.dialogs;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; only 0 and 1 have their own branches, so any other value triggers the
     * title-text action.
     */
    public final int kind;

    public final HomeDefaultDialog owner;

    public DialogClickListener(HomeDefaultDialog homeDefaultDialog, int kind) {
        this.kind = kind;
        this.owner = homeDefaultDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        HomeDefaultDialog homeDefaultDialog = this.owner;
        switch (kind) {
            case 0:
                HomeDefaultDialog.onTryAgainClick(homeDefaultDialog);
                return;
            case 1:
                HomeDefaultDialog.onBackClickAndDismiss(homeDefaultDialog);
                return;
            default:
                HomeDefaultDialog.performTitleTextClick(homeDefaultDialog);
                return;
        }
    }
}
