/*
 * RecyclerView view holder that wraps a NativeAdsBinding, uses its bannerAdContainer view as the
 * item view, and exposes the binding to the adapter.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.NativeAdsBinding;

import org.jetbrains.annotations.NotNull;

public final class PreviewViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final NativeAdsBinding binding;

    public PreviewViewHolder(NativeAdsBinding binding) {
        super(binding.bannerAdContainer);
        this.binding = binding;
    }

    public final NativeAdsBinding getBinding() {
        return this.binding;
    }
}
