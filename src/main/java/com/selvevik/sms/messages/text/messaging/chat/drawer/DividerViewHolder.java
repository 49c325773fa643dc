/*
 * Holds an app drawer divider as a RecyclerView row; the divider view is both the holder's item
 * view and its stored field.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.views.AppDrawerDividerView;

import org.jetbrains.annotations.NotNull;

public final class DividerViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final AppDrawerDividerView binding;

    public DividerViewHolder(AppDrawerDividerView dividerView) {
        super(dividerView);
        this.binding = dividerView;
    }

}
