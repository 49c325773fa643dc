/*
 * Gives pager pages a depth effect. A page leaving to the left stays fully visible and is held in
 * place, while a page entering from the right fades in and grows from 0.75 to full size as it
 * reaches the centre.
 */
package com.selvevik.sms.messages.text.messaging.chat.animation;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.pager.PageTransformer;

public final class DepthPageTransformer implements PageTransformer {
    private final float MIN_SCALE = 0.75f;

    @Override
    public final void transformPage(View page, float position) {
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            page.setScaleX(1);
            page.setScaleY(1);
            // At position -0.5 with height 800 and width 1000, the page moves up 400 and right
            // 500.
            page.setTranslationY(page.getHeight() * position);
            page.setTranslationX(page.getWidth() * -position);

        } else if (position <= 1) {
            page.setAlpha(1 - position);
            page.setTranslationX(page.getWidth() * -position);
            // Example: at position 0.5 the scale is 0.75 + 0.25 × 0.5 = 0.875, and alpha from the
            // line above is 0.5.
            float scaleFactor = (float) (MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs((double) position)));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        } else {
            page.setAlpha(0);
        }

    }


}
