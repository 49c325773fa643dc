/*
 * Exposes a classic ViewPager through PagerAttachable: page position, item count and one
 * page-change listener. The listener is wrapped in a ReelPageListener and kept, so
 * removePageListener can remove that same object from the pager. Counts are read from the current
 * PagerAdapter on each call.
 */
package com.selvevik.sms.messages.text.messaging.chat.pager;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ReelPageListener;
import com.selvevik.sms.messages.text.messaging.chat.indicator.OnPageChangeListener;
import com.selvevik.sms.messages.text.messaging.chat.indicator.PagerAttachable;
import com.selvevik.sms.messages.text.messaging.chat.listeners.PageChangeListener;

import org.jetbrains.annotations.Nullable;

public final class ViewPagerAttachable implements PagerAttachable {

    public final ViewPager pager;

    /**
     * Holds only the most recent wrapper. A second addPageListener call replaces it, and removal
     * leaves it set.
     */
    @Nullable
    private PageChangeListener onPageChangeListener;

    public ViewPagerAttachable(ViewPager viewPager) {
        this.pager = viewPager;
    }

    @Override
    public final void addPageListener(OnPageChangeListener pageListener) {
        ReelPageListener listener = new ReelPageListener(pageListener, 1);
        this.onPageChangeListener = listener;
        pager.addOnPageChangeListener(listener);
    }

    @Override
    public final void removePageListener() {
        PageChangeListener listener = this.onPageChangeListener;
        if (listener != null) {
            pager.removeOnPageChangeListener(listener);
        }
    }

    @Override
    public final int getCurrentPage() {
        return pager.getCurrentItem();
    }

    /**
     * Requests a smooth scroll to the given page.
     */
    @Override
    public final void setCurrentPage(int page) {
        pager.setCurrentItem(page, true);
    }

    @Override
    public final boolean hasItems() {
        ViewPager viewPager = pager;
        PagerAdapter adapter = viewPager.getAdapter();
        return (adapter != null ? adapter.getCount() : 0) > 0;
    }

    /**
     * Returns 0 when no adapter is attached; hasItems above is this value compared with zero.
     */
    @Override
    public final int getCount() {
        PagerAdapter adapter = pager.getAdapter();
        return adapter != null ? adapter.getCount() : 0;
    }
}
