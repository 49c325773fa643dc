/*
 * Binds the views of one card item in the same shape as ItemViewHolder. It keeps a CardView root
 * with title, subtitle and price texts, icon and action images, a content layout, and left and
 * right containers, all exposed as public final fields.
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

public final class ItemViewHolderAlt implements ViewBinding {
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
     * Assigns every view once. The fields are final, so a binding always refers to the views it
     * was built with.
     */
    public ItemViewHolderAlt(CardView rootView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, ConstraintLayout contentLayout, AppCompatImageView iconImage, AppCompatImageView actionImage, LinearLayout leftContainer, LinearLayout rightContainer) {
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
     * Gives the root typed as CardView. It is the same object that getRoot returns as a plain
     * View.
     */
    public final CardView getCardView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
