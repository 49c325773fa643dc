/*
 * Sends window-insets callbacks to RatingExitDialog.applyWindowInsets with the dialog that owns
 * it. It returns the same insets object it was given, without consuming it.
 */
package com.selvevik.sms.messages.text.messaging.chat.ratingexit;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.listeners.ListenerCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener implements OnApplyWindowInsetsListener, ListenerCompat {
    public final RatingExitDialog owner;

    public InsetsListener(RatingExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        RatingExitDialog.applyWindowInsets(this.owner, view, insets);
        return insets;
    }
}
