/*
 * Holds the views of one card item so code can reach them without repeated lookups. It keeps a
 * CardView root plus title, subtitle and price texts, icon and action images, a content layout,
 * and left and right containers.
 */
package com.selvevik.sms.messages.text.messaging.chat.cards;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemViewHolder implements ViewBinding {
    @NonNull
    private final CardView rootView;
    public final AppCompatImageView actionImage;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView iconImage;
    public final LinearLayout leftContainer;
    public final AppCompatTextView priceText;
    public final LinearLayout rightContainer;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Stores each view exactly as given. The caller decides which inflated layout supplies them.
     */
    public ItemViewHolder(CardView rootView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, ConstraintLayout contentLayout, AppCompatImageView iconImage, AppCompatImageView actionImage, LinearLayout leftContainer, LinearLayout rightContainer) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    /**
     * Returns the same root as getRoot, typed as CardView so callers can use card-specific methods
     * without a cast.
     */
    public final CardView getCardView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
