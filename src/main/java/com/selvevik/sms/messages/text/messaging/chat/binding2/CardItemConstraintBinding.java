/*
 * Holds the views of one card item layout, with a ConstraintLayout as their root, so callers can
 * reach each view without looking it up again. The caller finds the views and passes them to the
 * constructor. Both root accessors return the same layout object.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.appcomman.utils.CustomCardView;

public final class CardItemConstraintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    public final AppCompatTextView actionIcon;
    public final CustomCardView card;
    public final FrameLayout bottomFrame;
    public final FrameLayout topFrame;
    /**
     * A Guideline only places other views inside a ConstraintLayout and draws nothing, so changing
     * it moves the views constrained to it.
     */
    public final Guideline guideline;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageThree;
    /**
     * Two progress views are kept, a plain ProgressBar and a Material linear indicator; nothing in
     * this class decides which one is shown.
     */
    public final ProgressBar progressBar;
    public final LinearProgressIndicator progressIndicator;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView title;
    public final AppCompatTextView trailingIcon;

    /**
     * Only stores the references it is given; it inflates nothing, looks nothing up and checks
     * neither null nor that every view comes from the same layout.
     */
    public CardItemConstraintBinding(
            ConstraintLayout rootView,
            AppCompatTextView actionIcon,
            CustomCardView card,
            FrameLayout bottomFrame,
            FrameLayout topFrame,
            Guideline guideline,
            AppCompatImageView imageOne,
            AppCompatImageView imageTwo,
            AppCompatImageView imageThree,
            ProgressBar progressBar,
            LinearProgressIndicator progressIndicator,
            AppCompatTextView subtitle,
            AppCompatTextView title,
            AppCompatTextView trailingIcon
    ) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.card = card;
        this.bottomFrame = bottomFrame;
        this.topFrame = topFrame;
        this.guideline = guideline;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.progressBar = progressBar;
        this.progressIndicator = progressIndicator;
        this.subtitle = subtitle;
        this.title = title;
        this.trailingIcon = trailingIcon;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers can use layout calls without a
     * cast.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
