package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.selvevik.sms.messages.text.messaging.chat.o00.HISPj7KHQ7;

/**
 * Four cards plus an extra row on a LinearLayout root.
 */
public final class CardGridBinding implements HISPj7KHQ7 {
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
    public final View Wja3o2vx62() {
        return rootView;
    }
}
