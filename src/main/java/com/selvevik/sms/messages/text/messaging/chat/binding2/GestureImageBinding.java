/*
 * Binds a layout whose root is a GestureImageView, exposing it and a gestureImage field of the
 * same type.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.alexvasilkov.gestures.views.GestureImageView;
import androidx.viewbinding.ViewBinding;

public final class GestureImageBinding implements ViewBinding {
    @NonNull
    private final GestureImageView rootView;

    public final GestureImageView gestureImage;


    /**
     * Root and gestureImage are stored from separate arguments; the constructor does not require
     * them to be the same view.
     */
    public GestureImageBinding(GestureImageView rootView, GestureImageView imageView) {
        this.rootView = rootView;
        this.gestureImage = imageView;
    }

    public final GestureImageView getRootLayout() {
        return rootView;

    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
