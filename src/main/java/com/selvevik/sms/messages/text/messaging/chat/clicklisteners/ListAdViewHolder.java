package com.selvevik.sms.messages.text.messaging.chat.clicklisteners;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatMessageTextBinding;

import org.jetbrains.annotations.NotNull;

public final class ListAdViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ChatMessageTextBinding binding;

    public ListAdViewHolder(@NotNull ChatMessageTextBinding lnNativeConvAdView) {
        super(lnNativeConvAdView.getRootView());
        this.binding = lnNativeConvAdView;
    }

    public final ChatMessageTextBinding getBinding() {
        return binding;
    }
}
