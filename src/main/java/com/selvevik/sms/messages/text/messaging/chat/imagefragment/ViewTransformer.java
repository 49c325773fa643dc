/*
 * Page transformer that passes each page view and its scroll position to a SearchFragment static
 * method chosen by an integer mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ViewTransformer implements ViewPager.PageTransformer {
    public final int $$delegate_0;
    public final SearchFragment f$0;

    public ViewTransformer(SearchFragment searchFragment, int i) {
        this.$$delegate_0 = i;
        this.f$0 = searchFragment;
    }

    @Override
    public final void transformPage(View view, float f) {
        // Mode 0 uses transformImagePage; any other value uses transformTextPage.
        switch (this.$$delegate_0) {
            case 0:
                SearchFragment.transformImagePage(this.f$0, view, f);
                return;
            default:
                SearchFragment.transformTextPage(this.f$0, view, f);
                return;
        }
    }
}
