/*
 * Holds one shortcut row's binding so ShortcutAdapter can set its label, icon and click listener;
 * the binding root is the recycled item view.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.IconTitleDividerBinding;

import org.jetbrains.annotations.NotNull;

public final class ShortcutViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final IconTitleDividerBinding binding;

    public ShortcutViewHolder(@NotNull IconTitleDividerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @NotNull
    public final IconTitleDividerBinding getBinding() {
        return this.binding;
    }
}
