/*
 * Holds a ConstraintLayout root and twelve child views: a RelativeLayout, a FrameLayout, three
 * AppCompatImageView views, five text views and a plain View. Nothing in the class finds these
 * views. The caller must find all twelve and pass them to the constructor in order. The root is
 * returned typed as View through getRoot and as ConstraintLayout through getRootView.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConversationHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView label;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    /**
     * textOne through textFour are plain TextView. textFive is an AppCompatTextView, which is a
     * subclass of TextView, so it could be passed where any of the other four is expected.
     */
    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final AppCompatTextView textFive;

    @NonNull
    public final View spacer;

    /**
     * The parameters are matched to the fields only by position. Several of them share a type, so
     * exchanging two TextView or two image arguments compiles without error but binds the wrong
     * views.
     */
    public ConversationHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout container,
            @NonNull TextView label,
            @NonNull FrameLayout frame,
            @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree,
            @NonNull TextView textOne,
            @NonNull TextView textTwo,
            @NonNull TextView textThree,
            @NonNull TextView textFour,
            @NonNull AppCompatTextView textFive,
            @NonNull View spacer
    ) {
        this.rootView = rootView;
        this.container = container;
        this.label = label;
        this.frame = frame;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.spacer = spacer;
    }

    /**
     * This gives the same object as getRoot, typed so that ConstraintLayout methods can be called
     * directly.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
