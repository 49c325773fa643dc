/*
 * Holds the views of one promotion item as final public fields: a card, a shaped icon, an image
 * and a title inside a ConstraintLayout root. The binding does no inflation or lookup. Callers
 * construct it from views they already hold, then reach the root through getRoot or the typed
 * getRootView.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemAppPromotionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ShapeableImageView icon;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    /**
     * Assigns the references as given, so each field aliases the caller's view and is never
     * replaced afterwards.
     */
    public ItemAppPromotionBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CardView card,
            @NonNull ShapeableImageView icon,
            @NonNull ImageView image,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.image = image;
        this.title = title;
    }

    /**
     * Returns the same object as getRoot, without the cast a caller would need on the View result.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
