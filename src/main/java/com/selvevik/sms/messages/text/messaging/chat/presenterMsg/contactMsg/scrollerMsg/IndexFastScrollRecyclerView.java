package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.scrollerMsg;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The contact picker's list: a RecyclerView whose section index is redrawn when its contacts change. */
public class IndexFastScrollRecyclerView extends RecyclerView {
    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void refreshScroller(IndexFastScrollRecyclerView view) {
        view.invalidate();
    }
}
