/*
 * Pairs a MaterialCardView root with a ShapeableImageView and a MessagesTextViewMsg that sit
 * beside it. The root is exposed twice: getRoot returns it typed as View for the ViewBinding
 * interface, and getRootView returns it typed as the card.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class CaptionCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final MessagesTextViewMsg caption;

    /**
     * The order is root, image, caption. Pass the views in this order, because the fields are
     * assigned by position.
     */
    public CaptionCardBinding(
            @NonNull MaterialCardView rootView,
            @NonNull ShapeableImageView image,
            @NonNull MessagesTextViewMsg caption
    ) {
        this.rootView = rootView;
        this.image = image;
        this.caption = caption;
    }

    /**
     * Returns the same object as getRoot, but keeps the MaterialCardView type so callers can use
     * card methods without a cast.
     */
    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
