/*
 * Binds the news-reel screen, which has two views: a ViewPager2 and a bottom navigation bar under
 * a ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up the pager
 * and then the bar and builds the binding only if both are found.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selvevik.sms.messages.text.messaging.chat.R;

/** Binding for activity_news_reel: the views its callers use, found by id. */
public final class ActivityNewsReelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 viewpager;

    @NonNull
    public final BottomNavigationView BottomNavigationView;

    private ActivityNewsReelBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewpager, @NonNull BottomNavigationView BottomNavigationView) {
        this.rootView = rootView;
        this.viewpager = viewpager;
        this.BottomNavigationView = BottomNavigationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsReelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and its layout_ attributes give it no
        // LayoutParams; the caller adds it.
        return bind(inflater.inflate(R.layout.activity_news_reel, null, false));
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ActivityNewsReelBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup, so when a break jumps to the throw the
        // message names the view that was missing.
        missingId: {
            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }
            id = R.id.BottomNavigationView;
            BottomNavigationView BottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (BottomNavigationView == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails here with ClassCastException, after both
            // children were found.
            return new ActivityNewsReelBinding((ConstraintLayout) rootView, viewpager, BottomNavigationView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
