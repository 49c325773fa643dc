/*
 * Holds a ConstraintLayout root, a container layout, three image views and three text views, all
 * passed in by the caller. No inflate or lookup method builds them here. getRoot returns the root
 * with the narrower type ConstraintLayout, and getRootView returns the same object as a View.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class ThreeIconItemBinding implements ViewBinding {
    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Passed separately from rootView. Nothing here says whether the two are the same view.
     */
    public final ConstraintLayout container;

    public final MessagesTextViewMsg text1;

    public final MessagesTextViewMsg text2;

    public final MessagesTextViewMsg text3;

    /**
     * Stores each reference exactly as given. firstIcon, secondIcon and thirdIcon share a type, so
     * an argument in the wrong place would still compile.
     */
    public ThreeIconItemBinding(
    @NonNull
    ConstraintLayout rootView,
    AppCompatImageView firstIcon,
    AppCompatImageView secondIcon,
    AppCompatImageView thirdIcon,
    ConstraintLayout container,
    MessagesTextViewMsg text1,
    MessagesTextViewMsg text2,
    MessagesTextViewMsg text3
    ) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.container = container;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
    }

    /**
     * Meets ViewBinding.getRoot with the narrower ConstraintLayout type. It returns the same
     * object as getRootView.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public View getRootView() {
        return rootView;
    }
}
