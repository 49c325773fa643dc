/*
 * Binds a layout with a FrameLayout and a ViewPager2 under a ConstraintLayout root. Its only
 * factory, inflate, looks up both views inline and builds the binding itself; there is no separate
 * bind method and no way to attach to a parent.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvevik.sms.messages.text.messaging.chat.R;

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

    public final ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final View getRootView() {
        return rootView;
    }

    // The full-wallpaper screen (FullWallpaperActivity): the wallpaper pager over the ad frame.
    @NonNull
    public static PagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes yield no layout params and the tree is
        // attached nowhere.
        View view = inflater.inflate(R.layout.activity_full_wallpaper, null, false);
        FrameLayout frameContainer = ViewBindings.findChildViewById(view, R.id.frameContainer);
        ViewPager2 pagerView = ViewBindings.findChildViewById(view, R.id.pagerView);
        // Both lookups run before either result is checked; if both views are absent, the message
        // names frameContainer, because the conditional tests it first.
        if (frameContainer == null || pagerView == null) {
            int id = frameContainer == null ? R.id.frameContainer : R.id.pagerView;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The cast requires the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new PagerLayoutBinding((ConstraintLayout) view, frameContainer, pagerView);
    }
}
