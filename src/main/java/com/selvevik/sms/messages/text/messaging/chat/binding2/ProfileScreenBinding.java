/*
 * Holds the views of a profile-style screen under a ConstraintLayout root: a cover area, a reveal
 * container, an edit input, a list, an avatar, text fields, a toolbar and a nested
 * SecureChatBinding. No lookup code exists here, so a caller passes already-found views and an
 * already-built nested binding to the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class ProfileScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ConstraintLayout coverLayout;

    public final View dividerView;

    public final CircularRevealFrameLayout revealLayout;

    public final MessagesEditTextMsg editInput;

    public final RecyclerView itemList;

    /**
     * Refers to the very same view as sendButton, because the constructor fills both from one
     * argument.
     */
    public final AppCompatImageView arrowIcon;

    /** The send arrow under the name the reply input's watcher (picker.SearchTextWatcher 3) reads. */
    public final AppCompatImageView sendButton;

    /**
     * A nested binding for an included layout, supplied ready-made by the caller rather than built
     * here.
     */
    public final SecureChatBinding toolbarBinding;

    public final ShapeableImageView avatarImage;

    public final MessagesTextViewMsg nameText;

    public final Toolbar toolbar;

    public final MessagesTextViewMsg summaryText;

    public final View footerView;

    /**
     * Takes one view for the arrow, named actionIcon, and stores it twice. Callers changing
     * arrowIcon's state, such as visibility or tint, also change what sendButton shows.
     */
    public ProfileScreenBinding(ConstraintLayout rootView,
            ConstraintLayout coverLayout, View dividerView, CircularRevealFrameLayout revealLayout,
            MessagesEditTextMsg editInput, RecyclerView itemList, AppCompatImageView actionIcon,
            SecureChatBinding toolbarBinding, ShapeableImageView avatarImage,
            MessagesTextViewMsg nameText, Toolbar toolbar, MessagesTextViewMsg summaryText, View footerView) {
        this.rootView = rootView;
        this.coverLayout = coverLayout;
        this.dividerView = dividerView;
        this.revealLayout = revealLayout;
        this.editInput = editInput;
        this.itemList = itemList;
        // Both this assignment and the next use actionIcon, so arrowIcon == sendButton always
        // holds after construction.
        this.arrowIcon = actionIcon;
        this.sendButton = actionIcon;
        this.toolbarBinding = toolbarBinding;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.toolbar = toolbar;
        this.summaryText = summaryText;
        this.footerView = footerView;
    }

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    public final View getRootView() {
        return rootView;
    }
}
