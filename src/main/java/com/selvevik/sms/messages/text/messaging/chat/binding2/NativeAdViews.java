/*
 * Bundles the views of a native ad card behind the ViewBinding interface, so its root can be
 * handed to code that expects a binding. It is filled only through its constructor. Its fields
 * expose the primary, description, call-to-action and media views, plus the card root through
 * getRoot and getRootView.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class NativeAdViews implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    /**
     * These four fields are typed as plain View, so any widget class can fill them; callers must
     * cast them to use text- or media-specific methods.
     */
    @NonNull
    public final View primaryView;

    @NonNull
    public final View descriptionView;

    @NonNull
    public final View ctaView;

    @NonNull
    public final View mediaView;

    public NativeAdViews(
            @NonNull MaterialCardView rootView,
            @NonNull ShapeableImageView iconView,
            @NonNull MaterialTextView adIcon,
            @NonNull View primaryView,
            @NonNull View descriptionView,
            @NonNull View ctaView,
            @NonNull View mediaView
    ) {
        this.rootView = rootView;
        this.primaryView = primaryView;
        this.descriptionView = descriptionView;
        this.ctaView = ctaView;
        this.mediaView = mediaView;
    }

    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
