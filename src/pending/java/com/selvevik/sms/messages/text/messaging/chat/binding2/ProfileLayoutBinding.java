package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;

/**
 * Holds the views of the profile screen. The fields are final and are set only by the constructor.
 */
public final class ProfileLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * tabOne through tabFive are all OptionRowBinding. They are nested bindings, not views.
     */
    @NonNull
    public final OptionRowBinding tabOne;

    @NonNull
    public final OptionRowBinding tabTwo;

    @NonNull
    public final MaterialCardView cardContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AvatarViewMsg avatarView;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final OptionRowBinding tabThree;

    @NonNull
    public final OptionRowBinding tabFour;

    @NonNull
    public final OptionRowBinding tabFive;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final MaterialToolbar topToolbar;

    @NonNull
    public final View divider;

    @NonNull
    public final ViewPager2 viewPager;

    public ProfileLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull OptionRowBinding tabOne,
            @NonNull OptionRowBinding tabTwo, @NonNull MaterialCardView cardContainer,
            @NonNull ConstraintLayout contentLayout, @NonNull AvatarViewMsg avatarView,
            @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull ConstraintLayout bodyLayout,
            @NonNull ConstraintLayout footerLayout,
            @NonNull OptionRowBinding tabThree,
            @NonNull OptionRowBinding tabFour,
            @NonNull OptionRowBinding tabFive,
            @NonNull RecyclerView itemList,
            @NonNull MaterialToolbar topToolbar,
            @NonNull View divider,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.tabOne = tabOne;
        this.tabTwo = tabTwo;
        this.cardContainer = cardContainer;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.collapsingToolbar = collapsingToolbar;
        this.bodyLayout=bodyLayout;
        this.footerLayout=footerLayout;
        this.tabThree=tabThree;
        this.tabFour=tabFour;
        this.tabFive=tabFive;
        this.itemList=itemList;
        this.topToolbar=topToolbar;
        this.divider=divider;
        this.viewPager=viewPager;
    }

    /**
     * Same object as getRootView, typed as CoordinatorLayout so callers need no cast.
     */
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final View getRootView() {
        return rootView;
    }

}
