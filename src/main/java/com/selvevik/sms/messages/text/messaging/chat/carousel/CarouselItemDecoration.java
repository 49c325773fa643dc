/*
 * Responds to ViewPager2 page selection. Each selection stops and then restarts the owner's
 * auto-scroll, and then sets the pager's padding and margins depending on whether the page is the
 * first, the last or one in between.
 */
package com.selvevik.sms.messages.text.messaging.chat.carousel;

import com.selvevik.sms.messages.text.messaging.chat.bitset.AdapterConfig;
import androidx.viewpager2.widget.ViewPager2;

public final class CarouselItemDecoration extends ViewPager2.OnPageChangeCallback {
    public final AdCarousel owner;
    public final int padding;
    public final int firstPadding;
    public final int lastPadding;

    public CarouselItemDecoration(AdCarousel owner, int padding, int firstPadding, int lastPadding) {
        this.owner = owner;
        this.padding = padding;
        this.firstPadding = firstPadding;
        this.lastPadding = lastPadding;
    }

    @Override
    public final void onPageSelected(int position) {
        AdCarousel carousel = owner;
        carousel.stopAutoScroll();
        carousel.startAutoScroll();

        AdapterConfig adapter = AdCarousel.getAdapter(carousel);
        // Without an adapter only the auto-scroll restart happens, and padding and margins stay
        // unchanged.
        if (adapter != null) {
            int index = adapter.getItemCount();
            int padding = this.padding;

            // Edge pages get padding only on their inner side
            if (position == 0) {
                AdCarousel.getViewPager(carousel).setPadding(0, 0, padding, 0);
                ViewMargins.setMargins(AdCarousel.getViewPager(carousel), this.firstPadding, 0);
            } else {
                if (position != index - 1) {
                    AdCarousel.getViewPager(carousel).setPadding(padding, 0, padding, 0);
                    ViewMargins.setMargins(AdCarousel.getViewPager(carousel), 0, 0);
                } else {
                    AdCarousel.getViewPager(carousel).setPadding(padding, 0, 0, 0);
                    ViewMargins.setMargins(AdCarousel.getViewPager(carousel), 0, this.lastPadding);
                }
            }
        }
    }
}
