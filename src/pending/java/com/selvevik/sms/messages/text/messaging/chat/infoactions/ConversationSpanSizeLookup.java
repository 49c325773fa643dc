package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.bitset.SpanSizeLookupBase;

public final class ConversationSpanSizeLookup extends SpanSizeLookupBase {
    public final RecyclerView recyclerView;

    public ConversationSpanSizeLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.bitset.SpanSizeLookupBase
    public final int getSpanSize(int i) {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // View type 3 takes one span. Every other type takes three, and so does every position
        // while no adapter is attached.
        return (adapter == null || adapter.getItemViewType(i) != 3) ? 3 : 1;
    }
}
