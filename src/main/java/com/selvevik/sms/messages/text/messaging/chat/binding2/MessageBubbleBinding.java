/*
 * Holds the views of a message layout rooted in a ConstraintLayout: a RelativeLayout bubble, a
 * FrameLayout container, message, caption, label and timestamp text, icon, status, retry and
 * thumbnail images, a progress bar and its LinearLayout, an actions row, two buttons and a nested
 * ToolbarBinding. The constructor stores each argument in a public final field and performs no
 * lookup, so the caller must locate every view first.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBinding;

public final class MessageBubbleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bubble;

    @NonNull
    public final MessagesTextViewMsg caption;

    @NonNull
    public final FrameLayout container;

    /**
     * Holds a ToolbarBinding object rather than a View, so its views are reached through that
     * object, not through this class's fields.
     */
    @NonNull
    public final ToolbarBinding includedBinding;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final AppCompatImageView retryIcon;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final MessagesTextViewMsg timestamp;

    @NonNull
    public final LinearLayoutCompat actions;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final MessagesTextViewMsg label;

    @NonNull
    public final MessagesTextViewMsg message;

    /**
     * The seventeen arguments follow neither field order nor grouping by type. primaryButton is
     * sixth and secondaryButton fifteenth, and four text views and four image views are spread
     * among them, so a swapped pair of the same type compiles and binds the wrong view.
     */
    public MessageBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
                                @NonNull MessagesTextViewMsg message, @NonNull AppCompatImageView icon,
                                @NonNull LinearLayoutCompat actions, @NonNull AppCompatButton primaryButton,
                                @NonNull AppCompatImageView thumbnail, @NonNull LinearLayout progressContainer,
                                @NonNull RelativeLayout bubble, @NonNull ProgressBar progress,
                                @NonNull AppCompatImageView statusIcon, @NonNull AppCompatImageView retryIcon,
                                @NonNull MessagesTextViewMsg timestamp, @NonNull MessagesTextViewMsg caption,
                                @NonNull AppCompatButton secondaryButton, @NonNull ToolbarBinding includedBinding,
                                @NonNull MessagesTextViewMsg label) {
        this.rootView = rootView;
        this.container = container;
        this.message = message;
        this.icon = icon;
        this.actions = actions;
        this.primaryButton = primaryButton;
        this.thumbnail = thumbnail;
        this.progressContainer = progressContainer;
        this.bubble = bubble;
        this.progress = progress;
        this.statusIcon = statusIcon;
        this.retryIcon = retryIcon;
        this.timestamp = timestamp;
        this.caption = caption;
        this.secondaryButton = secondaryButton;
        this.includedBinding = includedBinding;
        this.label = label;
    }

    /**
     * Narrowing the return from View to ConstraintLayout still fulfils ViewBinding and lets
     * callers change constraints without a cast.
     */
    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
