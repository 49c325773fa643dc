/*
 * Binds a layout with a FrameLayout root holding one AppCompatImageView, exposed as image.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ScheduledMessageImageListItemMsgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    public final AppCompatImageView image;


    /**
     * The imageView argument becomes the image field; both root getters return the same
     * FrameLayout.
     */
    public ScheduledMessageImageListItemMsgBinding(FrameLayout rootView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.image = imageView;
    }

    public final FrameLayout getRootLayout() {
        return rootView;

    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
