/*
 * Holds one row's view binding so the adapter can refill the same views when the row is recycled.
 */
package com.selvevik.sms.messages.text.messaging.chat.backuplist;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTextRowBinding;

import org.jetbrains.annotations.NotNull;

public final class BackupViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final IconTextRowBinding binding;

    public BackupViewHolder(IconTextRowBinding binding) {
        // The binding's root becomes the item view that RecyclerView lays out.
        super(binding.getRootView());
        this.binding = binding;
    }

    public final IconTextRowBinding getBinding() {
        return this.binding;
    }
}
