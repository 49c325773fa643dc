/*
 * Exposes the card layout's root, two icons and two text views as non-null fields, so code can
 * fill them without searching the view tree.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Stored apart from rootView; the constructor does not check whether both arguments are the
     * same CardView.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final MessagesTextViewMsg primaryText;

    @NonNull
    public final MessagesTextViewMsg secondaryText;

    /**
     * Icons and texts each come in pairs of one type, so swapping left with right or primary with
     * secondary still compiles but wires the wrong views.
     */
    public CardItemBinding(@NonNull CardView rootView, @NonNull CardView card,
                           @NonNull AppCompatImageView iconLeft, @NonNull AppCompatImageView iconRight,
                           @NonNull MessagesTextViewMsg primaryText, @NonNull MessagesTextViewMsg secondaryText) {
        this.rootView = rootView;
        this.card = card;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Narrows the return type to CardView, so callers get the concrete card without a cast.
     */
    @NonNull
    public final CardView getRoot() {
        return rootView;
    }
}
