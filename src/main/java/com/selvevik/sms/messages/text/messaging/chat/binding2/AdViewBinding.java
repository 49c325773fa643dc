/*
 * Groups a card root with five shimmer placeholder views under one ViewBinding. There is no
 * inflate method, so whoever builds it must already hold each view and pass it to the constructor.
 * The fields are final and are never reassigned.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class AdViewBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final View shimmerIcon;

    @NonNull
    public final View shimmerCta;

    @NonNull
    public final View shimmerDescription;

    @NonNull
    public final View shimmerPrimary;

    @NonNull
    public final View shimmerMedia;

    /**
     * Assigns each argument as given, so the fields alias the caller's views, and a null is not
     * caught here.
     */
    public AdViewBinding(
            @NonNull MaterialCardView rootView,
            @NonNull View shimmerIcon,
            @NonNull View shimmerCta,
            @NonNull View shimmerDescription,
            @NonNull View shimmerPrimary,
            @NonNull View shimmerMedia
    ) {
        this.rootView = rootView;
        this.shimmerIcon = shimmerIcon;
        this.shimmerCta = shimmerCta;
        this.shimmerDescription = shimmerDescription;
        this.shimmerPrimary = shimmerPrimary;
        this.shimmerMedia = shimmerMedia;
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
