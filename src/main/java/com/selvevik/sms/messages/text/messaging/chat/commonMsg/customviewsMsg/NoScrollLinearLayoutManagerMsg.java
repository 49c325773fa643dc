/*
 * LinearLayoutManager that reports a scroll direction as allowed only while the private scrollable
 * flag is true and the base class allows vertical scrolling.
 */
package com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NoScrollLinearLayoutManagerMsg extends LinearLayoutManager {
    /**
     * Starts false, so both scroll checks return false by default.
     */
    private boolean scrollable;

    public NoScrollLinearLayoutManagerMsg(Context context) {
        super(context);
    }

    @Override
    public final boolean canScrollHorizontally() {
        return super.canScrollVertically() && this.scrollable;
    }

    @Override
    public final boolean canScrollVertically() {
        return super.canScrollVertically() && this.scrollable;
    }
}
