/*
 * Stores a MaterialCardView root and four View references, slotA to slotD, exactly as the caller
 * passes them; nothing is inflated or verified. getRootView keeps the card type so callers can use
 * MaterialCardView methods, while getRoot returns the same object as View for ViewBinding.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardQuadBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    public final View slotA;
    public final View slotB;
    public final View slotC;
    public final View slotD;

    public CardQuadBinding(MaterialCardView rootView,
                           View slotA, View slotB,
                           View slotC, View slotD) {
        this.rootView = rootView;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
    }

    public MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
