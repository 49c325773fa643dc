/*
 * Holds the views of a layout with five ConstraintLayout sections, a FrameLayout, three icons, a
 * RecyclerView and two text views under a ConstraintLayout root. The class only stores what its
 * constructor is given and returns the root; it has no inflate or bind, so the caller does the
 * view lookups.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class OptionsLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout firstLayout;

    @NonNull
    public final ConstraintLayout secondLayout;

    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final ConstraintLayout fourthLayout;

    @NonNull
    public final ConstraintLayout optionsLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final RecyclerView optionList;

    @NonNull
    public final AppCompatTextView summaryText;

    /**
     * firstLayout through optionsLayout are all ConstraintLayout, iconOne to iconThree are all
     * AppCompatImageView, and titleText and summaryText share a type, so a call that swaps two of
     * them compiles yet binds each field to the other's view; keep the arguments in this order.
     */
    public OptionsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout firstLayout,
            @NonNull ConstraintLayout secondLayout,
            @NonNull ConstraintLayout thirdLayout,
            @NonNull ConstraintLayout fourthLayout, @NonNull ConstraintLayout optionsLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView iconOne,
            @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree,
            @NonNull RecyclerView optionList,
            @NonNull AppCompatTextView summaryText) {
        this.rootView = rootView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout=thirdLayout;
        this.fourthLayout=fourthLayout;
        this.optionsLayout=optionsLayout;
        this.titleText=titleText;
        this.frameContainer = frameContainer;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.optionList = optionList;
        this.summaryText=summaryText;
    }

    /**
     * Returns the root typed as ConstraintLayout; getRootView returns the same object typed as
     * View.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final View getRootView() {
        return rootView;
    }

}
