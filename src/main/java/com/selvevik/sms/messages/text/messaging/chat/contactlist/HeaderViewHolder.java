/*
 * Gives a RecyclerView row backed by a PrimarySecondaryTextBinding: the binding's root view
 * becomes the holder's item view, and getBinding returns the binding so an adapter can fill the
 * row's views.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.PrimarySecondaryTextBinding;

import org.jetbrains.annotations.NotNull;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final PrimarySecondaryTextBinding binding;

    public HeaderViewHolder(@NotNull PrimarySecondaryTextBinding primarySecondaryTextBinding) {
        super(primarySecondaryTextBinding.getRootView());
        this.binding = primarySecondaryTextBinding;
    }

    @NotNull
    public final PrimarySecondaryTextBinding getBinding() {
        return this.binding;
    }
}
