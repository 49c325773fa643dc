package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The news banner pager (written from its callers and layouts; the first commit does not hold it): a
 * ViewPager whose swiping can be turned off while a page handles its own gestures.
 */
public class CustomViewPager extends ViewPager {
    private boolean swipePagingEnabled = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipePagingEnabled(boolean enabled) {
        swipePagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipePagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipePagingEnabled && super.onTouchEvent(event);
    }
}
