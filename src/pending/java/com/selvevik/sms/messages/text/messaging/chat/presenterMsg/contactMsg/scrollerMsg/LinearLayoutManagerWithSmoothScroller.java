/*
 * A LinearLayoutManager whose smooth scrolls go through a ScrollDelegate built from this manager
 * and the RecyclerView's context, while the constructor forwards orientation and reverse layout
 * unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.scrollerMsg;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.bitset.RecyclerViewState;
import com.selvevik.sms.messages.text.messaging.chat.scroll2.ScrollDelegate;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(final int orientation, final boolean reverseLayout) {
        super(orientation, reverseLayout);
    }

    @Override
    public final void smoothScrollToPosition(final RecyclerView recyclerView, final RecyclerViewState state, int position) {
        // A new scroller is built for each call because its target position is set once per run,
        // and startSmoothScroll stops any scroll already running.
        RecyclerView.SmoothScroller scrollDelegate = new ScrollDelegate(this, recyclerView.getContext(), 1);
        scrollDelegate.setTargetPosition(position);
        startSmoothScroll(scrollDelegate);
    }
}
