package com.selvevik.sms.messages.text.messaging.chat.ratingexit;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.listeners.ListenerCompat;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.OooOo00;
import com.selvevik.sms.messages.text.messaging.chat.viewcoroutines.o00000O0;

/**
 * Forwards each insets dispatch to the owning dialog and returns the same insets object it
 * received, so this listener never replaces them.
 */
public final class InsetsListener implements OooOo00, ListenerCompat {
    public final RatingExitDialog owner;

    public InsetsListener(RatingExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public final o00000O0 OyIbF7L6XB(View view, o00000O0 insets) {
        RatingExitDialog.applyWindowInsets(this.owner, view, insets);
        return insets;
    }
}
