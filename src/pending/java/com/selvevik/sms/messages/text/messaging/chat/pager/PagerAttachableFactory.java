/*
 * Puts one pager-handling interface over two widget types, chosen by kind: ViewPager2 with a
 * RecyclerView adapter, or ViewPager with a PagerAdapter. Callers read the adapter with getAdapter
 * and pass it to registerAdapterObserver, which wraps the given action in an observer on that
 * adapter. They also pass it to createAttachable to get a PagerAttachable over the pager. kind
 * fixes which casts each method makes, so the view and adapter must match it.
 */
package com.selvevik.sms.messages.text.messaging.chat.pager;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.selvevik.sms.messages.text.messaging.chat.ads.AdLoadTracker;
import com.selvevik.sms.messages.text.messaging.chat.bitset.AdapterDataObserverWrapper;
import com.selvevik.sms.messages.text.messaging.chat.indicator.PagerAttachable;
import com.selvevik.sms.messages.text.messaging.chat.observer.DataSetObserverWrapper;
import com.selvevik.sms.messages.text.messaging.chat.stateflow.ActionLambda;

public final class PagerAttachableFactory extends AdLoadTracker {

    // 0 handles ViewPager2, any other value handles ViewPager
    public final int kind;

    public PagerAttachableFactory(int i) {
        this.kind = i;
    }

    /**
     * Returns the adapter untyped, and it is null when none is set. A view of the wrong type for
     * kind fails the cast with ClassCastException.
     */
    @Override
    public final Object getAdapter(ViewGroup viewGroup) {
        ViewPager2 viewPager2;
        ViewPager viewPager;
        switch (this.kind) {
            case 0:
                viewPager2 = (ViewPager2) viewGroup;
                return viewPager2.getAdapter();
            default:
                viewPager = (ViewPager) viewGroup;
                return viewPager.getAdapter();
        }
    }

    /**
     * adapterObj must be the non-null adapter from getAdapter for the same kind, because a null
     * one fails when the observer is registered. The ViewPager2 path adds a RecyclerView data
     * observer, and the ViewPager path adds a DataSetObserver.
     */
    @Override
    public final void registerAdapterObserver(ViewGroup viewGroup, Object adapterObj, ActionLambda action) {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) viewGroup;
                RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) adapterObj;
                adapter.registerAdapterDataObserver(new AdapterDataObserverWrapper(action, 5));
                return;
            default:
                ViewPager viewPager = (ViewPager) viewGroup;
                PagerAdapter adapter2 = (PagerAdapter) adapterObj;
                adapter2.registerDataSetObserver(new DataSetObserverWrapper(action, 2));
                return;
        }
    }

    /**
     * Wraps the pager itself, so the returned object reads the adapter from the pager on each call
     * rather than holding the one passed here.
     */
    @Override
    public final PagerAttachable createAttachable(ViewGroup viewGroup, Object adapterObj) {
        switch (this.kind) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) viewGroup;
                RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) adapterObj;
                return new ViewPager2Attachable(viewPager2);
            default:
                ViewPager viewPager = (ViewPager) viewGroup;
                PagerAdapter adapter2 = (PagerAdapter) adapterObj;
                return new ViewPagerAttachable(viewPager);
        }
    }
}
