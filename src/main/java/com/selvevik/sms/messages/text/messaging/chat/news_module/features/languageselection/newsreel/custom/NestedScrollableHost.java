package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps a scrolling child that sits inside a pager (written from its callers and layouts; the first
 * commit does not hold it): while the child can still scroll in the direction of a drag, the parents
 * are asked not to take the gesture.
 */
public class NestedScrollableHost extends FrameLayout {
    private float startX;
    private float startY;

    public NestedScrollableHost(Context context) {
        super(context);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child != null) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                startX = event.getX();
                startY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dx = event.getX() - startX;
                float dy = event.getY() - startY;
                boolean horizontal = Math.abs(dx) > Math.abs(dy);
                int direction = (int) -Math.signum(horizontal ? dx : dy);
                boolean canScroll = horizontal ? child.canScrollHorizontally(direction) : child.canScrollVertically(direction);
                getParent().requestDisallowInterceptTouchEvent(canScroll);
            }
        }
        return super.onInterceptTouchEvent(event);
    }
}
