/*
 * View holder for one game tile: the card from a CardImageBinding becomes the item view, and the
 * whole binding is kept so the adapter can reach the image inside it.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.CardImageBinding;

import org.jetbrains.annotations.NotNull;

public final class GameHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final CardImageBinding binding;

    public GameHolder(@NotNull CardImageBinding cardImageBinding) {
        super(cardImageBinding.getCard());
        this.binding = cardImageBinding;
    }

    @NotNull
    public final CardImageBinding getBinding() {
        return this.binding;
    }
}
