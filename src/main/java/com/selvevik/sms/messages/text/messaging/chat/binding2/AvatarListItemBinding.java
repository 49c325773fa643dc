/*
 * Holds direct references to the views of one list row: an avatar, a spacer, two image views and a
 * text column with a title and subtitle. The constructor only stores what it is given and looks
 * nothing up, so whoever builds the binding must find each view and pass it in constructor order.
 * Afterwards callers reach the views through the public final fields, which never change.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an avatar row with a text column. getRoot returns the root as a View.
 */
public final class AvatarListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AvatarViewMsg avatar;

    @NonNull
    public final View spacer;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final LinearLayoutCompat textContainer;

    @NonNull
    public final MessagesTextViewMsg title;

    @NonNull
    public final MessagesTextViewMsg subtitle;

    /**
     * Arguments are positional, and icon and badge share a type, as do title and subtitle, so
     * swapping either pair still compiles but binds the wrong view.
     */
    public AvatarListItemBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull AvatarViewMsg avatar, @NonNull View spacer,
                                 @NonNull AppCompatImageView icon, @NonNull AppCompatImageView badge,
                                 @NonNull LinearLayoutCompat textContainer,
                                 @NonNull MessagesTextViewMsg title, @NonNull MessagesTextViewMsg subtitle) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.spacer = spacer;
        this.icon = icon;
        this.badge = badge;
        this.textContainer = textContainer;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
