/*
 * Holds a LinearImageBinding for a RecyclerView row. Its root becomes the item view, and the
 * binding stays readable through getBinding.
 */
package com.selvevik.sms.messages.text.messaging.chat.scheduledlist;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.LinearImageBinding;

import org.jetbrains.annotations.NotNull;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once in the constructor and never replaced.
     */
    @NotNull
    private final LinearImageBinding binding;

    public BindingViewHolder(LinearImageBinding linearImageBinding) {
        super(linearImageBinding.getRoot());
        this.binding = linearImageBinding;
    }

    public final LinearImageBinding getBinding() {
        return this.binding;
    }
}
