/*
 * Inflates activity_main_news and holds its views. inflate builds the view tree with no parent,
 * casts its root to FrameLayout and hands it to the private constructor. The constructor finds
 * each named view once by id under that root and keeps it in a final field. The root is exposed
 * through getRoot() and again through the public mainView.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.sms.messages.text.messaging.chat.R;

/**
 * Views of activity_main_news, the MainNewsActivity layout: the reel pager, its top and bottom
 * bars, the loading shimmers and the empty, no-data and error views.
 */
public final class ActivityMainNewsBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    /**
     * Same object as rootView, not a separate view.
     */
    @NonNull public final FrameLayout mainView;
    @NonNull public final ViewPager2 pager;
    @NonNull public final LinearLayout contentRow;
    @NonNull public final TextView header;
    @NonNull public final LinearLayout row1;
    @NonNull public final ShimmerFrameLayout shimmerView;
    @NonNull public final ShimmerFrameLayout shimmerEffect;
    @NonNull public final FrameLayout adContainer;
    @NonNull public final TextView empty;
    @NonNull public final TextView noData;
    @NonNull public final LinearLayout errorLayout;
    @NonNull public final TextView noInternetConnection;
    @NonNull public final LinearLayout topBar;
    @NonNull public final LinearLayout bottomLayout;
    @NonNull public final LinearLayout expandableLayout;
    @NonNull public final FrameLayout frameContainer;
    @NonNull public final LinearLayout bottomBar;
    @NonNull public final LinearLayout mBottomBar;

    private ActivityMainNewsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        mainView = rootView;
        // findViewById searches the root and its descendants; an id absent from the layout leaves
        // the field null, and nothing here checks it.
        pager = rootView.findViewById(R.id.pager);
        contentRow = rootView.findViewById(R.id.content_row);
        header = rootView.findViewById(R.id.header);
        row1 = rootView.findViewById(R.id.row1);
        // shimmerView and shimmerEffect come from two different ids, so they are two separate
        // views.
        shimmerView = rootView.findViewById(R.id.shimmer_view);
        shimmerEffect = rootView.findViewById(R.id.shimmer_effect);
        adContainer = rootView.findViewById(R.id.ad_container);
        empty = rootView.findViewById(R.id.empty);
        noData = rootView.findViewById(R.id.no_data);
        errorLayout = rootView.findViewById(R.id.error_layout);
        noInternetConnection = rootView.findViewById(R.id.no_internet_connection);
        topBar = rootView.findViewById(R.id.top_bar);
        bottomLayout = rootView.findViewById(R.id.bottom_layout);
        expandableLayout = rootView.findViewById(R.id.expandable_layout);
        frameContainer = rootView.findViewById(R.id.frame_container);
        bottomBar = rootView.findViewById(R.id.bottom_bar);
        mBottomBar = rootView.findViewById(R.id.m_bottom_bar);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and not attached, so the caller must attach getRoot()
        // itself.
        View root = inflater.inflate(R.layout.activity_main_news, null, false);
        // Throws ClassCastException if the layout's root element is not a FrameLayout.
        return new ActivityMainNewsBinding((FrameLayout) root);
    }
}
