/*
 * Binds the contact detail layout (activity_contact_detail_msg), whose CoordinatorLayout root
 * holds an app bar with a collapsing toolbar, a card, ConstraintLayout sections, a RecyclerView, a
 * ViewPager2 and five included rows. inflate builds the tree unattached, optionally adds it to a
 * parent and calls bind. bind finds each required view by id in a fixed order and wraps each
 * included row in its own OptionRowBinding right after finding it. It then either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.R;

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
 * The root here is a CoordinatorLayout, not a ConstraintLayout, so getRoot and the cast in bind
 * use that type.
 */
public final class ProfileLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Not a view but the binding of an included row; tabOne through tabFive each come from a
     * separate include, so each is a separate OptionRowBinding over its own inner views.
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

    /**
     * Five parameters are OptionRowBinding, and contentLayout, bodyLayout and footerLayout are all
     * ConstraintLayout, so swapping two in a call compiles and stores the wrong views; the call in
     * bind passes them in exactly this order.
     */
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
     * Returns the root with its CoordinatorLayout type, so callers can use it without a cast.
     */
    public final CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Same object as getRoot, typed only as View.
     */
    @NonNull
    public final View getRootView() {
        return rootView;
    }


    /**
     * Shorthand for inflate(inflater, null, false): no parent supplies layout params and the root
     * is not attached.
     */
    @NonNull
    public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true inflate would return the
        // parent rather than the layout's root that bind needs; parent is still passed so layout
        // params come from the root's layout_ attributes.
        View root = inflater.inflate(R.layout.activity_contact_detail_msg, parent, false);
        // Attaches by hand after inflation; this path needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view that the layout lacks. */
    @NonNull
    public static ProfileLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup so it names the view not found when the block is left; e.g.
        // if appBar and the tabOne include are found but tabTwo is not, id is R.id.tabTwo when the
        // message is built.
        int id;
        // A null lookup breaks out of this labeled block and skips every later lookup; the return
        // is the block's only other exit, so the code after it runs only for an absent view.
        missingId: {
            id = R.id.appBar;
            // ViewBindings.findChildViewById searches below the root, not the root itself, and the
            // local's declared type decides the cast, so a view of another class under this id
            // throws ClassCastException.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = R.id.tabOne;
            // The included row's root is fetched as a plain View, because OptionRowBinding.bind,
            // not this lookup, reads its inner views.
            View tabOneView = ViewBindings.findChildViewById(rootView, id);
            if (tabOneView == null) {
                break missingId;
            }
            // Each row is wrapped right after its own lookup, before the next id is set, so an
            // exception from OptionRowBinding.bind leaves this method before the later views are
            // checked.
            OptionRowBinding tabOne = OptionRowBinding.bind(tabOneView);
            id = R.id.tabTwo;
            View tabTwoView = ViewBindings.findChildViewById(rootView, id);
            if (tabTwoView == null) {
                break missingId;
            }
            OptionRowBinding tabTwo = OptionRowBinding.bind(tabTwoView);
            id = R.id.cardContainer;
            MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardContainer == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.avatarView;
            AvatarViewMsg avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }
            id = R.id.bodyLayout;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.tabThree;
            View tabThreeView = ViewBindings.findChildViewById(rootView, id);
            if (tabThreeView == null) {
                break missingId;
            }
            OptionRowBinding tabThree = OptionRowBinding.bind(tabThreeView);
            id = R.id.tabFour;
            View tabFourView = ViewBindings.findChildViewById(rootView, id);
            if (tabFourView == null) {
                break missingId;
            }
            OptionRowBinding tabFour = OptionRowBinding.bind(tabFourView);
            id = R.id.tabFive;
            View tabFiveView = ViewBindings.findChildViewById(rootView, id);
            if (tabFiveView == null) {
                break missingId;
            }
            OptionRowBinding tabFive = OptionRowBinding.bind(tabFiveView);
            id = R.id.itemList;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }
            id = R.id.topToolbar;
            MaterialToolbar topToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topToolbar == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast to CoordinatorLayout, so a tree with another root class throws
            // ClassCastException even after every lookup has passed.
            return new ProfileLayoutBinding((CoordinatorLayout) rootView, appBar, tabOne, tabTwo, cardContainer, contentLayout, avatarView, collapsingToolbar, bodyLayout, footerLayout, tabThree, tabFour, tabFive, itemList, topToolbar, divider, viewPager);
        }
        // getResourceName gives the package:type/entry form of the id, so the message names the
        // view, e.g. ending in id/tabTwo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
