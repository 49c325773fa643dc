/*
 * Holds a ConstraintLayout root with a MaterialButton and an image view, so callers reach these
 * views through fields instead of lookups by id.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final MaterialButton actionButton;
    public final AppCompatImageView iconImage;

    /**
     * Stores the three views as given, without null checks, so a missing view surfaces only when
     * its field is used.
     */
    public ConstraintButtonBinding(ConstraintLayout rootView,
                                   MaterialButton actionButton,
                                   AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
    }

    /**
     * Typed root. getRoot returns the same layout as a plain View for ViewBinding callers.
     */
    public final ConstraintLayout getRootLayout() {
        return rootView;

    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
