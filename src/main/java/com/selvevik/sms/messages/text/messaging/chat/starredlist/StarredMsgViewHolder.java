/*
 * Holds one starred-message row and keeps the binding the adapter builds in onCreateViewHolder, so
 * onBindViewHolder can reach the avatar, text and date views without looking them up again.
 */
package com.selvevik.sms.messages.text.messaging.chat.starredlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.GroupChatItemBinding;

import org.jetbrains.annotations.NotNull;

public final class StarredMsgViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final GroupChatItemBinding binding;

    public StarredMsgViewHolder(GroupChatItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final GroupChatItemBinding getBinding() {
        return this.binding;
    }
}
