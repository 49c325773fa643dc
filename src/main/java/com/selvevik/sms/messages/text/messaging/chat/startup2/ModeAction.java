/*
 * Back-press callback whose initial enabled state comes from the constructor, carrying an integer
 * mode chosen by its creator.
 */
package com.selvevik.sms.messages.text.messaging.chat.startup2;

import androidx.activity.OnBackPressedCallback;

public final class ModeAction extends OnBackPressedCallback {
    public final int mode;

    public ModeAction(boolean enabled, int mode) {
        super(enabled);
        this.mode = mode;
    }

    private final void release() {
    }

    private final void reset() {
    }

    @Override
    public final void handleOnBackPressed() {
        int i = this.mode;
    }
}
