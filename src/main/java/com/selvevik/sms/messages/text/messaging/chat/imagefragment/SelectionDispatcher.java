/*
 * Function1 callback that hands a value to one of three static SearchFragment handlers, together
 * with a captured binding and fragment, chosen by an integer mode; it always returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import com.selvevik.sms.messages.text.messaging.chat.binding.PagerScreenBinding;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.NewsState;

public final class SelectionDispatcher implements kotlin.jvm.functions.Function1 {
    public final int $$delegate_0;
    public final PagerScreenBinding f$0;
    public final SearchFragment f$1;

    /**
     * This constructor fixes mode 2, so the callback always routes to onSearchState.
     */
    public SelectionDispatcher(PagerScreenBinding pagerScreenBinding, SearchFragment searchFragment) {
        this.$$delegate_0 = 2;
        this.f$0 = pagerScreenBinding;
        this.f$1 = searchFragment;
    }

    /**
     * Mode comes from the caller; 0 goes to onTopicsState, 1 to toggleSearchMode, and any other
     * value to onSearchState.
     */
    public SelectionDispatcher(SearchFragment searchFragment, PagerScreenBinding pagerScreenBinding, int i) {
        this.$$delegate_0 = i;
        this.f$1 = searchFragment;
        this.f$0 = pagerScreenBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$$delegate_0) {
            case 0:
                // The cast throws ClassCastException if the value is not a NewsState. Case 1
                // likewise requires a Boolean.
                NewsState uiState = (NewsState) obj;
                SearchFragment.onTopicsState(this.f$0, this.f$1, uiState);
                return kotlin.Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // toggleSearchMode takes the fragment first and the binding second, the reverse of
                // the other two handlers.
                SearchFragment.toggleSearchMode(this.f$1, this.f$0, bool);
                return kotlin.Unit.INSTANCE;
            default:
                NewsState uiState2 = (NewsState) obj;
                SearchFragment.onSearchState(this.f$0, this.f$1, uiState2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
