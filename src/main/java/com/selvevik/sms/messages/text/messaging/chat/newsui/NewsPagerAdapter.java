/*
 * Backs a ViewPager2 with a list of fragment instances. Pages are appended in order with
 * addFragment, the page count is the list size, and each position returns the instance stored at
 * that index.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;

import com.selvevik.sms.messages.text.messaging.chat.imagefragment.NullCheckedViewFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class NewsPagerAdapter extends FragmentStateAdapter {

    @NotNull
    private final ArrayList<Fragment> fragments;

    public NewsPagerAdapter(FragmentManager fragmentManager, LifecycleRegistry lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = new ArrayList<>();
    }

    public final void addFragment(NullCheckedViewFragment fragment) {
        fragments.add(fragment);
    }

    /**
     * Returns the live list itself, so a caller's changes alter the pages.
     */
    public final ArrayList getFragments() {
        return fragments;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Returns the stored instance rather than creating a new one; a position outside the list
        // throws IndexOutOfBoundsException.
        Object obj = fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
