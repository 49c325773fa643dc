/*
 * Holds one row of the option list, keeping the view binding whose root layout is that row's item
 * view, so the adapter can reach the row's child views without looking them up again.
 */
package com.selvevik.sms.messages.text.messaging.chat.optiondialog;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageSimBinding;

import org.jetbrains.annotations.NotNull;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final MessageSimBinding binding;

    public OptionViewHolder(MessageSimBinding messageSimBinding) {
        super(messageSimBinding.getRootLayout());
        this.binding = messageSimBinding;
    }

    @NotNull
    public final MessageSimBinding getBinding() {
        return this.binding;
    }
}
