/*
 * Steps a fling one animation frame at a time: each run advances the view's scroller, moves the
 * ZoomImageView by the distance covered since the previous frame, and posts itself again. The loop
 * stops on its own once the scroller reports it is finished or has no new offset, because the
 * runnable then returns without reposting. lastX and lastY hold the position from the previous
 * frame. If they are not set to the scroller's start before the first run, the first step moves by
 * the whole current position: with currX 300 and lastX 0 it translates by 300.
 */
package com.selvevik.sms.messages.text.messaging.chat.animation;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.ZoomImageView;
import kotlin.jvm.internal.Intrinsics;

public final class FlingRunnable implements Runnable{

    /**
     * Scroller position applied on the previous frame; translate receives only the difference from
     * it.
     */
    private float lastX;
    private float lastY;

    public final ZoomImageView zoomView;

    public FlingRunnable(ZoomImageView view) {
        zoomView = view;
    }

    public final void setLastY(float value) {
        lastY = value;
    }

    public final float getLastX() {
        return lastX;
    }

    public final float getLastY() {
        return lastY;
    }

    public final void setLastX(float value) {
        lastX = value;
    }

    @Override
    public final void run() {
        ZoomImageView zoomImage = zoomView;
        
        // A missing scroller raises Kotlin's uninitialized-property exception naming "scroller";
        // that helper throws, so the following throw is not reached.
        if (ZoomImageView.getScroller(zoomImage) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scroller");
            throw null;
        }
        
        // Returning without reposting is what ends the fling loop.
        if (ZoomImageView.getScroller(zoomImage).isFinished()) return;
        
        if (ZoomImageView.getScroller(zoomImage) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scroller");
            throw null;
        }
        
        // computeScrollOffset() advances the scroller to its current position
        if (!ZoomImageView.getScroller(zoomImage).computeScrollOffset())
            return;
        
        if (ZoomImageView.getScroller(zoomImage) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scroller");
            throw null;
        }
        
        // Example: currX 120 with lastX 100 moves the view 20 pixels on this frame.
        float newX = ZoomImageView.getScroller(zoomImage).getCurrX();
        
        if (ZoomImageView.getScroller(zoomImage) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scroller");
            throw null;
        }
        
        float newY = ZoomImageView.getScroller(zoomImage).getCurrY();

        // Move by the distance scrolled since the last frame
        zoomImage.translate(newX - lastX, newY - lastY, false);

        // Stored after translating so the next frame moves only by its own increment, not by the
        // total since the fling began.
        lastX = newX;
        lastY = newY;

        // Runs again on the next animation frame.
        zoomImage.postOnAnimation(this);

    }
}
