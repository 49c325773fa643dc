/*
 * Page-change listener that keeps SearchFragment's pagers and adapters in step when a page is
 * selected; the integer mode given at construction picks which adapters to refresh and which
 * pagers to move. Only onPageSelected acts, while the scroll callbacks read the mode and return.
 * Each mode pushes the same page index to two pagers through the fragment's binding, null-checking
 * the binding before each access.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import androidx.viewpager.widget.ViewPager;

import com.selvevik.sms.messages.text.messaging.chat.binding.PagerScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.newsui.ImagePagerAdapter;
import com.selvevik.sms.messages.text.messaging.chat.newsui.NewsreelPagerAdapter;


public final class PageChangeHandler implements ViewPager.OnPageChangeListener {
    /**
     * Mode: 0 and 1 each select one case in onPageSelected, and every other value falls into the
     * default case.
     */
    public final int $$delegate_0;
    public final SearchFragment f$0;

    public PageChangeHandler(SearchFragment searchFragment, int i) {
        this.$$delegate_0 = i;
        this.f$0 = searchFragment;
    }

    private final void ignoreScrollA(float f, int i, int i2) {
    }

    private final void ignoreScrollB(float f, int i, int i2) {
    }

    private final void ignoreSelectA(int i) {
    }

    private final void ignoreScrollC(float f, int i, int i2) {
    }

    private final void ignoreSelectB(int i) {
    }

    private final void ignoreSelectC(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // Scroll-state changes take no action in any mode.
        int i2 = this.$$delegate_0;
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        int i3 = this.$$delegate_0;
    }

    @Override
    public final void onPageSelected(int i) {
        switch (this.$$delegate_0) {
            // Mode 0 highlights the page in the image adapter and moves secondaryPager and
            // mainPager; bannerPager is left as it is.
            case 0:
                SearchFragment searchFragment = this.f$0;
                ImagePagerAdapter imageAdapter = searchFragment.getImageAdapter();
                if (imageAdapter != null) {
                    imageAdapter.highlightPage(i);
                }
                PagerScreenBinding binding = searchFragment.getBinding();
                ViewPager viewPager;
                // Each pager is moved only if the binding exists and the pager view is non-null,
                // so a destroyed view makes the call a no-op rather than throwing.
                if (!(binding == null || (viewPager = binding.secondaryPager) == null)) {
                    viewPager.setCurrentItem(i);
                }
                PagerScreenBinding binding2 = searchFragment.getBinding();
                ViewPager viewPager2;
                if (!(binding2 == null || (viewPager2 = binding2.mainPager) == null)) {
                    viewPager2.setCurrentItem(i);
                    return;
                }
                return;
            // Mode 1 recolors the text adapter's tabs and moves bannerPager and mainPager, leaving
            // secondaryPager alone. Selecting page 3 here sets the tab colors for 3 and moves both
            // pagers to index 3.
            case 1:
                SearchFragment searchFragment2 = this.f$0;
                NewsreelPagerAdapter textAdapter = searchFragment2.getTextAdapter();
                if (textAdapter != null) {
                    textAdapter.updateTabColors(i);
                }
                PagerScreenBinding binding3 = searchFragment2.getBinding();
                ViewPager viewPager3;
                if (!(binding3 == null || (viewPager3 = binding3.bannerPager) == null)) {
                    viewPager3.setCurrentItem(i);
                }
                PagerScreenBinding binding4 = searchFragment2.getBinding();
                ViewPager viewPager4;
                if (!(binding4 == null || (viewPager4 = binding4.mainPager) == null)) {
                    viewPager4.setCurrentItem(i);
                    return;
                }
                return;
            // The default case refreshes both adapters and moves bannerPager and secondaryPager
            // but not mainPager. ViewPager clamps an index past a pager's last page to that last
            // page, so a pager with fewer pages stops there.
            default:
                SearchFragment searchFragment3 = this.f$0;
                NewsreelPagerAdapter textAdapter2 = searchFragment3.getTextAdapter();
                if (textAdapter2 != null) {
                    textAdapter2.updateTabColors(i);
                }
                ImagePagerAdapter imageAdapter2 = searchFragment3.getImageAdapter();
                if (imageAdapter2 != null) {
                    imageAdapter2.highlightPage(i);
                }
                PagerScreenBinding binding5 = searchFragment3.getBinding();
                ViewPager viewPager5;
                if (!(binding5 == null || (viewPager5 = binding5.bannerPager) == null)) {
                    viewPager5.setCurrentItem(i);
                }
                PagerScreenBinding binding6 = searchFragment3.getBinding();
                ViewPager viewPager6;
                if (!(binding6 == null || (viewPager6 = binding6.secondaryPager) == null)) {
                    viewPager6.setCurrentItem(i);
                    return;
                }
                return;
        }
    }
}
