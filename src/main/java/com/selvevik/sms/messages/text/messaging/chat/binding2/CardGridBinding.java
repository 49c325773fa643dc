/*
 * Inflates the card_grid_msg layout and wraps it. inflate creates the view tree, then bind finds
 * four CardViews and a LinearLayout by ID and passes them with the root to the constructor. The
 * one-argument inflate forwards with no parent and no attaching. A binding is returned only when
 * every lookup succeeds; otherwise bind throws.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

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

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so root is the layout's own root view and parent only
        // supplies layout params; attaching happens on the next line.
        View root = inflater.inflate(R.layout.card_grid_msg, parent, false);
        // Passing attachToParent true requires a non-null parent, since addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static CardGridBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it holds the ID that was not found. For
        // example, with cardA and cardB present and cardC absent, the block exits with id equal to
        // R.id.cardC.
        int id;
        missingId: {
            id = R.id.cardA;
            CardView cardA = ViewBindings.findChildViewById(rootView, id);
            if (cardA == null) {
                break missingId;
            }
            id = R.id.cardB;
            CardView cardB = ViewBindings.findChildViewById(rootView, id);
            if (cardB == null) {
                break missingId;
            }
            id = R.id.cardC;
            CardView cardC = ViewBindings.findChildViewById(rootView, id);
            if (cardC == null) {
                break missingId;
            }
            id = R.id.cardD;
            CardView cardD = ViewBindings.findChildViewById(rootView, id);
            if (cardD == null) {
                break missingId;
            }
            id = R.id.extraRow;
            LinearLayout extraRow = ViewBindings.findChildViewById(rootView, id);
            if (extraRow == null) {
                break missingId;
            }
            // The cast requires the inflated layout's root to be a LinearLayout; any other root
            // type throws ClassCastException.
            return new CardGridBinding((LinearLayout) rootView, cardA, cardB, cardC, cardD, extraRow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
