/*
 * RecyclerView holder that wraps an AvatarItemBinding, passing its root view to the base class as
 * the item view and keeping the binding for callers.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import com.selvevik.sms.messages.text.messaging.chat.binding2.AvatarItemBinding;

import org.jetbrains.annotations.NotNull;

public final class BindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    @NotNull
    private final AvatarItemBinding binding;

    public BindingViewHolder(AvatarItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final AvatarItemBinding getBinding() {
        return binding;
    }
}
