/*
 * Row holder that uses an ApplicationPreviewView as its item view and keeps a public reference to
 * the given AppPagesAdapter for code that works with the row.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.views.ApplicationPreviewView;

import org.jetbrains.annotations.NotNull;

public final class AppPageViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final AppPagesAdapter adapter;

    public AppPageViewHolder(
        @NotNull AppPagesAdapter appPagesAdapter,
        @NotNull ApplicationPreviewView applicationPreviewView
    ) {
        super(applicationPreviewView);
        this.adapter = appPagesAdapter;
    }
}
