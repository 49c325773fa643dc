/*
 * Holds a FrameLayout root with a SquareImageViewMsg image and an AppCompatImageView icon, stored
 * exactly as passed. The class looks nothing up, so callers supply the views and reach them
 * through the public final fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.SquareImageViewMsg;
import androidx.viewbinding.ViewBinding;

public final class SquareImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SquareImageViewMsg image;

    @NonNull
    public final AppCompatImageView icon;

    public SquareImageBinding(@NonNull FrameLayout rootView, @NonNull SquareImageViewMsg image,
                              @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.image = image;
        this.icon = icon;
    }

    /**
     * Returns FrameLayout, narrowing ViewBinding's View return type.
     */
    @NonNull
    public final FrameLayout getRoot() {
        return rootView;
    }
}
