package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a root with a frame and a ViewPager2. The fields are final.
 */
public final class PagerLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ViewPager2 pagerView;

    public PagerLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameContainer, @NonNull ViewPager2 pagerView) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.pagerView = pagerView;
    }

    /**
     * Same object as getRootView, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final View getRootView() {
        return rootView;
    }
}
