/*
 * Holds a LinearLayout root with an AppCompatImageView, three MessagesTextViewMsg views and a
 * plain View. All of them are supplied through the constructor and kept in final fields. The root
 * is returned as a View and also as a LinearLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class IconTextRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MessagesTextViewMsg title;

    @NonNull
    public final MessagesTextViewMsg subtitle;

    @NonNull
    public final MessagesTextViewMsg timestamp;

    @NonNull
    public final View divider;

    /**
     * title, subtitle and timestamp all have the same type, so their order here is the only thing
     * that links each view to its field.
     */
    public IconTextRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppCompatImageView icon,
            @NonNull MessagesTextViewMsg title,
            @NonNull MessagesTextViewMsg subtitle,
            @NonNull MessagesTextViewMsg timestamp,
            @NonNull View divider
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.divider = divider;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout.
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
