package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Four cards plus an extra row on a LinearLayout root.
 */
public final class CardGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    public final CardView cardA;
    public final CardView cardB;
    public final CardView cardC;
    public final CardView cardD;
    public final LinearLayout extraRow;

    public CardGridBinding(LinearLayout rootView,
                           CardView cardA, CardView cardB,
                           CardView cardC, CardView cardD,
                           LinearLayout extraRow) {
        this.rootView = rootView;
        this.cardA = cardA;
        this.cardB = cardB;
        this.cardC = cardC;
        this.cardD = cardD;
        this.extraRow = extraRow;
    }

    /**
     * Unlike the other bindings shown, this class has no getRootView, so this is the only accessor
     * for the root.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
