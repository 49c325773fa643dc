/*
 * RecyclerView view holder that wraps a TrialBannerBinding, uses the binding's root as the item
 * view, and exposes the binding to the adapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.TrialBannerBinding;

import org.jetbrains.annotations.NotNull;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final TrialBannerBinding binding;

    public SimpleViewHolder(TrialBannerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final TrialBannerBinding getBinding() {
        return this.binding;
    }
}
