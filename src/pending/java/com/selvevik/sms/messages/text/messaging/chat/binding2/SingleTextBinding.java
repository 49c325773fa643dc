package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.o00.HISPj7KHQ7;

/**
 * Binds a ConstraintLayout root with one TextView. Both root accessors return the same object.
 */
public final class SingleTextBinding implements HISPj7KHQ7 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView text;

    public SingleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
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
