/*
 * Watches touches on a RecyclerView and takes over horizontal drags at the edges of the activity's
 * pager. It records where each press begins, and on every move it compares the horizontal offset
 * from that point with the pager's current page. It intercepts only a rightward drag on page 1 or
 * a leftward drag on page 0.
 */
package com.selvevik.sms.messages.text.messaging.chat.topicswipe;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity;

public final class TopicSwipeListener extends RecyclerView.SimpleOnItemTouchListener {
    public final TopicActivity activity;
    private float initialX;
    private float initialY;

    public TopicSwipeListener(TopicActivity topicActivity) {
        this.activity = topicActivity;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and action 2 is ACTION_MOVE; the down position serves as the
        // baseline for each later move in the same gesture.
        if (action == 0) {
            this.initialX = motionEvent.getX();
            this.initialY = motionEvent.getY();
        } else if (action == 2) {
            // A positive offset means the finger moved right. Example: a press at 100 then a move
            // to 140 gives 40, which is intercepted on page 1; a move to 60 gives -40, which is
            // intercepted only on page 0.
            float x = motionEvent.getX() - this.initialX;
            motionEvent.getY();
            TopicActivity topicActivity = this.activity;
            // Intercept drags to the right on page 1 and drags to the left on page 0.
            ViewPager2 viewPager2 = topicActivity.getBinding().pager;
            if (viewPager2 != null && viewPager2.getCurrentItem() == 1 && x > 0.0f) {
                return true;
            }
            ViewPager2 currentPager = topicActivity.getBinding().pager;
            if (currentPager != null && currentPager.getCurrentItem() == 0 && x < 0.0f) {
                return true;
            }
        }
        // Returning true sends the rest of the gesture to onTouchEvent, which only checks its
        // arguments. Any other action, and any move that fails both tests, leaves the touch with
        // the RecyclerView.
        return false;
    }
}
