/*
 * Holds a LinearLayout root with two AppCompatImageView views, a FrameLayout and four
 * MessagesTextViewMsg views. The constructor takes the views that have already been found. The
 * root is available as a View through getRoot and as a LinearLayout through getRootView.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class IconTextFrameRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MessagesTextViewMsg title;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppCompatImageView badge;

    @NonNull
    public final MessagesTextViewMsg subtitle;

    @NonNull
    public final MessagesTextViewMsg detail;

    @NonNull
    public final MessagesTextViewMsg footer;

    /**
     * There are eight positional parameters. icon and badge share a type, and title, subtitle,
     * detail and footer share another, so an argument placed in the wrong slot compiles but points
     * a field at the wrong view.
     */
    public IconTextFrameRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull MessagesTextViewMsg title,
            @NonNull FrameLayout container,
            @NonNull AppCompatImageView badge,
            @NonNull MessagesTextViewMsg subtitle,
            @NonNull MessagesTextViewMsg detail,
            @NonNull MessagesTextViewMsg footer
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.container = container;
        this.badge = badge;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
    }

    /**
     * Returns the constructor's root without widening it to View, so LinearLayout methods such as
     * setOrientation need no cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
