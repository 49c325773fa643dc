package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.o00.HISPj7KHQ7;

/**
 * Keeps only the ConstraintLayout root. Both getRoot and Wja3o2vx62 return that same object.
 */
public final class ConstraintTextBinding implements HISPj7KHQ7 {
    @NonNull
    private final ConstraintLayout rootView;

    public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
    }

    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @Override
    public final View Wja3o2vx62() {
        return rootView;
    }
}
