/*
 * Claims horizontal drags on a RecyclerView that would move the news pager toward its other page:
 * a rightward drag while page 1 is shown, or a leftward drag while page 0 is shown.
 * onInterceptTouchEvent records the down position and compares later moves against it.
 * onTouchEvent only checks its arguments.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.NewsActivity;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityNewsReelBinding;

/**
 * Intercepts horizontal drags toward the other page of the news pager.
 */
public final class NewsSwipeTouchListener extends RecyclerView.SimpleOnItemTouchListener {

    public final NewsActivity activity;
    /**
     * Set on each down event. Only the X coordinate feeds the decision.
     */
    private float initialX;
    private float initialY;

    public NewsSwipeTouchListener(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        int action = e.getAction();
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE; every other action returns false.
        if (action == 0) {
            this.initialX = e.getX();
            this.initialY = e.getY();
        } else if (action == 2) {
            // Positive means the finger moved right since the down event: down at 100 and a move
            // at 130 gives 30.
            float deltaX = e.getX() - this.initialX;
            NewsActivity activity = this.activity;
            ActivityNewsReelBinding binding = activity.getBinding();
            ViewPager2 viewPager = binding != null ? binding.viewpager : null;
            // On page 1, a delta of 30 is intercepted and -30 is not.
            if (viewPager != null && viewPager.getCurrentItem() == 1 && deltaX > 0.0f) {
                return true;
            }
            ActivityNewsReelBinding currentBinding = activity.getBinding();
            ViewPager2 currentPager = currentBinding != null ? currentBinding.viewpager : null;
            // On page 0, -30 is intercepted. A zero delta is never intercepted, and a null binding
            // skips both checks.
            if (currentPager != null && currentPager.getCurrentItem() == 0 && deltaX < 0.0f) {
                return true;
            }
        }
        return false;
    }
}
