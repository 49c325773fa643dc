/*
 * RecyclerView holder built on a ConversationHeaderBinding. It uses the binding's root view as the
 * item view and keeps the binding, so adapters can reach the header's child views through
 * getBinding.
 */
package com.selvevik.sms.messages.text.messaging.chat.callend;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.ConversationHeaderBinding;

import org.jetbrains.annotations.NotNull;

public final class CallEndViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final ConversationHeaderBinding binding;

    @NotNull
    public final ConversationHeaderBinding getBinding() {
        return this.binding;
    }

    public CallEndViewHolder(@NotNull ConversationHeaderBinding conversationHeaderBinding) {
        // The item view passed to RecyclerView must be this binding's root, so that the kept
        // binding matches the view being recycled.
        super(conversationHeaderBinding.getRootView());
        this.binding = conversationHeaderBinding;
    }
}
