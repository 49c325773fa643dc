/*
 * Item-touch listener for a RecyclerView that, at construction, derives a pixel threshold from the
 * pager's screen density. On a down event it reads the X position, and it always returns false, so
 * it never intercepts and the RecyclerView handles every touch itself.
 */
package com.selvevik.sms.messages.text.messaging.chat.pages;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EdgeTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    private final float edgeThreshold;

    public EdgeTouchListener(AppLauncherPager appLauncherPager) {
        // 50dp expressed in pixels
        this.edgeThreshold = 50 * appLauncherPager.getContext().getResources().getDisplayMetrics().density;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        if (motionEvent.getAction() == 0) {
            motionEvent.getX();
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
