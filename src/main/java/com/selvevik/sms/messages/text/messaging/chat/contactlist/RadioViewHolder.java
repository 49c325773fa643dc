/*
 * Gives a RecyclerView row backed by a GroupAvatarRowBinding: the binding's root view becomes the
 * item view, and getBinding exposes the binding to whoever fills the row.
 */
package com.selvevik.sms.messages.text.messaging.chat.contactlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.GroupAvatarRowBinding;

import org.jetbrains.annotations.NotNull;

public final class RadioViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final GroupAvatarRowBinding binding;

    public RadioViewHolder(@NotNull GroupAvatarRowBinding groupAvatarRowBinding) {
        super(groupAvatarRowBinding.getRootView());
        this.binding = groupAvatarRowBinding;
    }

    @NotNull
    public final GroupAvatarRowBinding getBinding() {
        return this.binding;
    }
}
