/*
 * Keeps a MaterialCardView root and four plain View slots passed to the constructor and stored
 * unchecked. The slots are typed only as View, so callers must cast to reach widget-specific
 * methods. getRoot returns the card as View and getRootView as MaterialCardView.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class QuadViewCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    public final View slotA;
    public final View slotB;
    public final View slotC;
    public final View slotD;

    public QuadViewCardBinding(MaterialCardView rootView,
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
