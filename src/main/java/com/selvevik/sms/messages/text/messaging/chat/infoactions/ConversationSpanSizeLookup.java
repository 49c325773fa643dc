/*
 * Assigns grid spans per adapter position: an item whose view type is 3 takes one span, and any
 * other item takes three.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ConversationSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RecyclerView recyclerView;

    public ConversationSpanSizeLookup(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getSpanSize(int i) {
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // While no adapter is attached, every position reports three spans.
        return (adapter == null || adapter.getItemViewType(i) != 3) ? 3 : 1;
    }
}
