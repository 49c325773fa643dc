/*
 * Holds a ConstraintLayout root plus two plain View children, firstView and secondView, both
 * public and final.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TrendCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    /**
     * The three TextView arguments are accepted but not stored, so only the root and the two views
     * are reachable afterwards; nothing here checks that those views belong to the root.
     */
    public TrendCardBinding(@NonNull ConstraintLayout rootView,
                             @NonNull TextView tvDuration,
                             @NonNull TextView tvPublishAt,
                             @NonNull TextView tvTitle, @NonNull View firstView,
                             @NonNull View secondView) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
