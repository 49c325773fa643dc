/*
 * Pairs a shaped image with a text label under one LinearLayoutCompat root. It keeps final
 * references to both, so code can set them directly, and getRoot returns the container.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    public final ShapeableImageView image;
    public final CustomTextView text;

    /**
     * Each argument is stored as given and none is checked, so a null is stored and fails only on
     * use.
     */
    public ImageTextBinding(LinearLayoutCompat rootView,
                            ShapeableImageView image,
                            CustomTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

}
