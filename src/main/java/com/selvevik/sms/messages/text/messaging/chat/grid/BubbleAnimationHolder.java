package com.selvevik.sms.messages.text.messaging.chat.grid;

import android.animation.ValueAnimator;

import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

/**
 * The state of the home grid's short 0-to-1 animations (ads4/TaskRunnable case 26 runs one over
 * 200 ms): GridAnimationListener hands each tick here, mode 0 for the grid's items and any other
 * mode for the bubble, and the grid is drawn again at the new fraction.
 */
public final class BubbleAnimationHolder {
    private float gridFraction;
    private float bubbleFraction;

    public static void updateGrid(BubbleAnimationHolder holder, HomeScreenGrid grid, ValueAnimator animator) {
        holder.gridFraction = animator.getAnimatedFraction();
        grid.redrawGrid();
    }

    public static void updateBubble(BubbleAnimationHolder holder, HomeScreenGrid grid, ValueAnimator animator) {
        holder.bubbleFraction = animator.getAnimatedFraction();
        grid.redrawGrid();
    }
}
