/*
 * Wraps a ConstraintLayout root and one plain TextView, stored as given with no lookup. getRoot
 * returns the root typed as ConstraintLayout, so callers need no cast.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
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
}
