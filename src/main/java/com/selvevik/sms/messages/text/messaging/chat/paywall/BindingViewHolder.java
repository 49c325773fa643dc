/*
 * RecyclerView holder wrapping a SimpleTextBinding: the binding's root view becomes the holder's
 * item view, and getBinding returns that same binding so its views can be reached.
 */
package com.selvevik.sms.messages.text.messaging.chat.paywall;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.SimpleTextBinding;

import org.jetbrains.annotations.NotNull;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final SimpleTextBinding binding;

    public BindingViewHolder(SimpleTextBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final SimpleTextBinding getBinding() {
        return this.binding;
    }
}
