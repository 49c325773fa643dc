package com.selvevik.sms.messages.text.messaging.chat.spantext;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.newsui.TopicNewsAdapter;

/**
 * Click on a list row bound at a fixed index. Kind 3 (the topic news rows, the only kind created)
 * tells the TopicNewsAdapter's listener which row was clicked.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int index;
    public final int kind;

    public IndexedClickListener(Object adapter, int index, int kind) {
        this.adapter = adapter;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TopicNewsAdapter.notifyItemClicked((TopicNewsAdapter) this.adapter, this.index);
    }
}
