/*
 * Bundles a MaterialCardView root with a FrameLayout and a View supplied to the constructor.
 * getRoot returns the card as a plain View to satisfy ViewBinding, while getRootView returns the
 * same object with its card type.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardFrameBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    public final FrameLayout frame;
    public final View content;

    public CardFrameBinding(MaterialCardView rootView,
                            FrameLayout frame,
                            View content) {
        this.rootView = rootView;
        this.frame = frame;
        this.content = content;
    }

    public MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
