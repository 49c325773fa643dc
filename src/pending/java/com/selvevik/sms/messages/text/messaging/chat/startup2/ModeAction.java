package com.selvevik.sms.messages.text.messaging.chat.startup2;

import com.selvevik.sms.messages.text.messaging.chat.clickactions.BackPressedCallback;

/**
 * Back-press callback carrying a mode value. The enabled flag goes straight to the base callback.
 */
public final class ModeAction extends BackPressedCallback {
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
    public final void onExecute() {
        int i = this.mode;
    }
}
