/*
 * Row holder for audio parts that uses the text binding's root layout as its item view and keeps
 * the binding private, with no getter for outside code.
 */
package com.selvevik.sms.messages.text.messaging.chat.mmsmedia.parts;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.binding2.MessageTextBinding2;

import org.jetbrains.annotations.NotNull;

public final class AudioViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final MessageTextBinding2 binding;

    public AudioViewHolder(MessageTextBinding2 messageTextBinding2) {
        super(messageTextBinding2.getRootLayout());
        this.binding = messageTextBinding2;
    }
}
