package com.selvevik.sms.messages.text.messaging.chat.caller;

/**
 * Whether the after-call screen has been asked for and not yet opened, so that the phone-state
 * receivers ask for it once per call. The screen clears it when it opens and when it closes.
 */
public final class CallerCardState {
    private static volatile boolean shown;

    private CallerCardState() {
    }

    public static boolean isShown() {
        return shown;
    }

    public static void setShown(boolean value) {
        shown = value;
    }
}
