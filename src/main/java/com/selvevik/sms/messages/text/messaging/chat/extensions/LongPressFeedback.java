package com.selvevik.sms.messages.text.messaging.chat.extensions;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** The haptic buzz of a long press, given through the pressed view. */
public final class LongPressFeedback {
    private LongPressFeedback() {
    }

    public static void perform(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
    }
}
