/*
 * Forwards each frame of a ValueAnimator to a static update method on either a ZoomImageView or a
 * HomeScreenGrid, passing the same start and end values on every frame. The animator itself
 * carries the progress; this listener only picks the target by mode and casts the view.
 */
package com.selvevik.sms.messages.text.messaging.chat.animation;

import android.animation.ValueAnimator;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.ZoomImageView;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

public final class ViewAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    // 0 drives a ZoomImageView, any other value a HomeScreenGrid
    public final int mode;
    public final View view;
    /**
     * Fixed at construction and passed unchanged to every frame callback.
     */
    public final float startValue;
    public final float endValue;

    public ViewAnimationUpdateListener(View view, float startValue, float endValue, int mode) {
        this.mode = mode;
        this.view = view;
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float end;
        switch (mode) {
            case 0:
                end = endValue;
                // The cast requires a ZoomImageView when mode is 0; any other view fails with
                // ClassCastException on the first frame.
                ZoomImageView.onZoomAnimationUpdate((ZoomImageView) view, startValue, end, valueAnimator);
                break;
            default:
                end = endValue;
                HomeScreenGrid.onGridAnimationUpdate((HomeScreenGrid) view, startValue, end, valueAnimator);
                break;
        }
    }
}
