/*
 * Drives auto-scrolling of a MyRecyclerView. Each run scrolls one step in the direction the view's
 * state asks for, then posts itself back onto the view's auto-scroll handler. Scrolling therefore
 * repeats until neither direction applies.
 */
package com.selvevik.sms.messages.text.messaging.chat.ui.listeners;

import com.selrabex.systemlauncher.views.MyRecyclerView;

public final class ScrollRunnable implements Runnable {
    public final MyRecyclerView recyclerView;

    public ScrollRunnable(MyRecyclerView myRecyclerView) {
        this.recyclerView = myRecyclerView;
    }

    // Keeps scrolling the list up or down and reschedules itself while auto-scroll is active.
    @Override
    public final void run() {
        MyRecyclerView myRecyclerView = this.recyclerView;
        // Up is tested first, so if both checks hold, the list scrolls up.
        if (MyRecyclerView.shouldScrollUp(myRecyclerView)) {
            myRecyclerView.scrollBy(0, -MyRecyclerView.getScrollSpeed(myRecyclerView));
            // With a speed of 10 and an interval of 20, the list moves 10 pixels every 20
            // milliseconds.
            MyRecyclerView.getAutoScrollHandler(myRecyclerView).postDelayed(this, MyRecyclerView.getScrollInterval(myRecyclerView));
        } else if (MyRecyclerView.shouldScrollDown(myRecyclerView)) {
            myRecyclerView.scrollBy(0, MyRecyclerView.getScrollSpeed(myRecyclerView));
            MyRecyclerView.getAutoScrollHandler(myRecyclerView).postDelayed(this, MyRecyclerView.getScrollInterval(myRecyclerView));
        }
    }
}
