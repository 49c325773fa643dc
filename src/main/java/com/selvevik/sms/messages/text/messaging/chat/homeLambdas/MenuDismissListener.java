/*
 * Relays a popup menu's dismissal to the home activity, which resets its state through a static
 * helper that takes the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import android.widget.PopupMenu;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

/**
 * Forwards popup menu dismissal to {@link HomeMsgActivity}.
 */
public final class MenuDismissListener implements PopupMenu.OnDismissListener {
    private final HomeMsgActivity activity;

    public MenuDismissListener(HomeMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(PopupMenu popup) {
        // The dismissed popup itself is not passed on.
        HomeMsgActivity.resetState(this.activity);
    }
}
