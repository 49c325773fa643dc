/*
 * Exposes a ViewPager2 through PagerAttachable: page position, item count and one page-change
 * listener. The listener is wrapped in a ViewPager2PageCallback and kept, so removePageListener
 * can unregister that same object. Counts are read from the pager's current adapter on each call,
 * so they follow adapter swaps.
 */
package com.selvevik.sms.messages.text.messaging.chat.pager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvevik.sms.messages.text.messaging.chat.callbacks.ViewPager2PageCallback;
import com.selvevik.sms.messages.text.messaging.chat.indicator.OnPageChangeListener;
import com.selvevik.sms.messages.text.messaging.chat.indicator.PagerAttachable;
import com.selvevik.sms.messages.text.messaging.chat.paging.PageChangeCallback;

import org.jetbrains.annotations.Nullable;

public final class ViewPager2Attachable implements PagerAttachable {

    public final ViewPager2 pager;

    /**
     * Only the latest callback is kept. Each addPageListener call replaces it, and it stays set
     * after removal.
     */
    @Nullable
    private PageChangeCallback onPageChangeCallback;

    public ViewPager2Attachable(ViewPager2 viewPager2) {
        this.pager = viewPager2;
    }

    @Override
    public final void addPageListener(OnPageChangeListener pageListener) {
        ViewPager2PageCallback callback = new ViewPager2PageCallback(pageListener, 7);
        this.onPageChangeCallback = callback;
        pager.registerOnPageChangeCallback(callback);
    }

    @Override
    public final void removePageListener() {
        PageChangeCallback callback = this.onPageChangeCallback;
        if (callback != null) {
            pager.unregisterOnPageChangeCallback(callback);
        }
    }

    @Override
    public final int getCurrentPage() {
        return pager.getCurrentItem();
    }

    /**
     * Page changes animate, because smooth scrolling is requested.
     */
    @Override
    public final void setCurrentPage(int page) {
        pager.setCurrentItem(page, true);
    }

    /**
     * A pager with no adapter counts as empty, so this returns false rather than throwing.
     */
    @Override
    public final boolean hasItems() {
        ViewPager2 viewPager2 = pager;
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        return (adapter != null ? adapter.getItemCount() : 0) > 0;
    }

    @Override
    public final int getCount() {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        return adapter != null ? adapter.getItemCount() : 0;
    }
}
