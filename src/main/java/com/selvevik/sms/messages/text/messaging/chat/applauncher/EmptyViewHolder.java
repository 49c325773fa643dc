/*
 * Wraps any given view as a row holder, with no binding and no extra state.
 */
package com.selvevik.sms.messages.text.messaging.chat.applauncher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
