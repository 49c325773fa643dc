/*
 * Click listener that captures a message, an anchor view, the message text view, a second message
 * stored as quotedMsg, and the row's view holder. On each click it passes all of them to the
 * static MessagesAdapter.onItemClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageAdapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;

public final class TextViewClickListener implements View.OnClickListener {
    public final MessagesAdapter adapter;
    public final Message message;
    public final View anchorView;
    public final Message quotedMsg;
    public final MessagesTextViewMsg textView;
    public final RecyclerView.ViewHolder viewHolder;

    /**
     * The constructor takes the text view before the second message, and onClick passes them in
     * that same order.
     */
    public TextViewClickListener(MessagesAdapter messagesAdapter, Message message, View view, MessagesTextViewMsg messagesTextViewMsg, Message message2, RecyclerView.ViewHolder viewHolder) {
        this.adapter = messagesAdapter;
        this.message = message;
        this.anchorView = view;
        this.quotedMsg = message2;
        this.viewHolder = viewHolder;
        this.textView = messagesTextViewMsg;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MessagesAdapter.onItemClick(this.adapter, this.message, this.anchorView, this.textView, this.quotedMsg, this.viewHolder);
    }
}
