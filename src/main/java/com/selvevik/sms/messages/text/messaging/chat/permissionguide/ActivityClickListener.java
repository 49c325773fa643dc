/*
 * Forwards view clicks to LauncherPermissionActivity.onActionButtonClick. The type passed in only
 * selects a switch branch, and case 0 and the default branch make the same call, so every int
 * value gives the same behaviour.
 */
package com.selvevik.sms.messages.text.messaging.chat.permissionguide;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.LauncherPermissionActivity;

/** Инкапсулированный OnClickListener, который всегда вызывает один метод активити. */
public final class ActivityClickListener implements View.OnClickListener {
    public final int type;

    public final LauncherPermissionActivity activity;

    /**
     * Neither argument is checked; a null activity fails only on the first click, with
     * NullPointerException.
     */
    public ActivityClickListener(LauncherPermissionActivity launcherPermissionActivity, int i) {
        this.type = i;
        this.activity = launcherPermissionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i = LauncherPermissionActivity.COMPANION_STATE;
                this.activity.onActionButtonClick();
                return;
            default:
                int i2 = LauncherPermissionActivity.COMPANION_STATE;
                this.activity.onActionButtonClick();
                return;
        }
    }
}
