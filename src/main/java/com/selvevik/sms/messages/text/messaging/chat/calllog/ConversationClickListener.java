package com.selvevik.sms.messages.text.messaging.chat.calllog;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;

/**
 * The clicks of one row of the call-end screen's conversation list (ConversationListAdapter):
 * kind 0 is the OTP button, which copies the code in the snippet; kind 1 is the row, which hands
 * the conversation's id to the list's click callback.
 */
public final class ConversationClickListener implements View.OnClickListener {
    public final ConversationListAdapter adapter;
    public final Conversation conversation;
    public final int kind;

    public ConversationClickListener(ConversationListAdapter adapter, Conversation conversation, int kind) {
        this.adapter = adapter;
        this.conversation = conversation;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            ConversationListAdapter.copyOtp(this.adapter, this.conversation);
        } else {
            ConversationListAdapter.notifyConversationClick(this.adapter, this.conversation);
        }
    }
}
