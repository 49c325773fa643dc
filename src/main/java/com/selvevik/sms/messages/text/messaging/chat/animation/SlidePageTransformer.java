/*
 * Sets each ViewPager2 page's look from its scroll position, where 0 is the centred page and -1 or
 * 1 are one page to either side. Mode 0 clears every transform and shows a page only while it lies
 * strictly between -1 and 1. Any other mode stacks pages: the outgoing page is held in place
 * behind, and the incoming page slides over it.
 */
package com.selvevik.sms.messages.text.messaging.chat.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

public final class SlidePageTransformer implements ViewPager2.PageTransformer {
    /**
     * 0 selects the plain reset, any other value the stacking effect.
     */
    public final int mode;

    public SlidePageTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void transformPage(final View page, float position) {
        float alpha;
        switch (mode) {
            case 0:
                page.getWidth();
                page.setRotationX(0.0f);
                page.setRotationY(0.0f);
                page.setRotation(0.0f);
                page.setScaleX(1.0f);
                page.setScaleY(1.0f);
                page.setPivotX(0.0f);
                page.setPivotY(0.0f);
                page.setTranslationY(0.0f);
                page.setTranslationX(0.0f);
                alpha = 1.0F;
                // Pages at exactly -1 or 1 are hidden, so only pages partly on screen are visible.
                page.setAlpha(position <= -1.0F || position >= 1.0F ? 0.0F : alpha);
                break;
            default:
                // Pages beyond one page away are hidden and keep whatever translation they had.
                if (position < -1) {
                    page.setAlpha(0);

                } else if (position <= 0) {
                    page.setAlpha(1 - position);
                    // Cancels the pager's own offset: at position -0.5 with width 1000 the page
                    // shifts +500 and stays where it was.
                    page.setTranslationX(page.getWidth() * -position);

                    // Places the outgoing page below the incoming one, which gets Z 0 below.
                    ViewCompat.setTranslationZ(page, -1.0f);

                } else if (position <= 1) {
                    page.setAlpha((float) 1);
                    page.setTranslationX(0);

                    ViewCompat.setTranslationZ(page, 0.0f);
                } else {
                    page.setAlpha(0);
                }
                break;
        }
    }
}
