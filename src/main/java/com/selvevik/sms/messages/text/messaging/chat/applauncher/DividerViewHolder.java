/*
 * Holds a divider row whose whole view is an AppDrawerDividerView made by AppDrawerAdapter.
 * onBindViewHolder binds nothing to it.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.views.AppDrawerDividerView;

import org.jetbrains.annotations.NotNull;

public final class DividerViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final AppDrawerDividerView binding;

    public DividerViewHolder(@NotNull AppDrawerDividerView binding) {
        super(binding);
        this.binding = binding;
    }

}
