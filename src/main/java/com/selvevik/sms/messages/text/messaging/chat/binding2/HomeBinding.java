/*
 * Binds the home screen's view tree into one object that holds the root panel and a nested drawer
 * binding. The static bind walks the tree in a fixed order: the drawer layout, the home content
 * inside it (toolbar, menus, message list, empty state and syncing section), then the navigation
 * header, the navigation menu list and the navigation view. It builds a nested binding for each
 * part, and finally the drawer binding that joins them. Every view is required, and the first one
 * that is absent ends the walk with a NullPointerException. All the instance getters return one of
 * the two references that the constructor stores.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds only the two references set in the constructor. Because the root is typed as
 * MessengerFragment, the view passed to bind must be an instance of that class.
 */
public final class HomeBinding implements ViewBinding {
    /**
     * The view given to bind, after its cast. getRoot, getMessengerFragment, getFragment and
     * getView all return this same reference.
     */
    @NonNull
    private final MessengerFragment rootView;

    /**
     * Root of the nested bindings for the drawer, its home content, the header and the menu list.
     * bind fills it; a direct constructor call must supply it already built.
     */
    @NonNull
    public final DrawerBinding contentBinding;


    /**
     * Stores both references as given and looks nothing up. Code that calls this instead of bind
     * must pass views that are already bound.
     */
    public HomeBinding(@NonNull MessengerFragment rootView,
                        @NonNull DrawerBinding contentBinding) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
    }

    /**
     * Narrows the ViewBinding return type to MessengerFragment, so callers get the panel without a
     * cast.
     */
    @Override
    @NonNull
    public final MessengerFragment getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot; the panel getters differ only in name.
     */
    @NonNull
    public final MessengerFragment getMessengerFragment() {
        return rootView;
    }

    /** The same panel, under the name that HomeMsgActivity's companion reads. */
    @NonNull
    public final MessengerFragment getFragment() {
        return rootView;
    }

    /** The panel's view, as HomeMsgActivity's touch handling reads it. */
    @NonNull
    public final MessengerFragment getView() {
        return rootView;
    }

    /** The drawer's binding, as HomeMsgActivity names it. */
    @NonNull
    public final DrawerBinding getDrawer() {
        return contentBinding;
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        // Every required child view is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labelled block sends every failed lookup to the error path below it. Because id is
        // assigned before each lookup, it still holds the failing ID when control leaves the
        // block. The return inside the block is the only way to succeed.
        missingId: {
            id = R.id.layout_home_main;
            // findChildViewById searches the descendants of the view it is given, not that view
            // itself. Each lookup is therefore scoped to its container: content views under
            // layout_home, syncing views under secSyncing, and header views under
            // layout_nav_header.
            DrawerLayout layoutHomeMain = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutHomeMain == null) {
                break missingId;
            }

            id = R.id.layout_home;
            // Kept as a plain View because it serves first as the search scope for the content
            // views. It is cast to ConstraintLayout at the homeContent step.
            View layoutHome = ViewBindings.findChildViewById(layoutHomeMain, id);
            if (layoutHome == null) {
                break missingId;
            }

            id = R.id.ads_lay;
            FrameLayout adsLay = (FrameLayout) ViewBindings.findChildViewById(layoutHome, id);
            if (adsLay == null) {
                break missingId;
            }

            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(layoutHome, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.btn_default;
            AppCompatButton btnDefault = (AppCompatButton) ViewBindings.findChildViewById(layoutHome, id);
            if (btnDefault == null) {
                break missingId;
            }

            id = R.id.cl_archive;
            ConstraintLayout clArchive = (ConstraintLayout) ViewBindings.findChildViewById(layoutHome, id);
            if (clArchive == null) {
                break missingId;
            }

            // The cast comes after the ads, bottom, default-button and archive lookups. A
            // layout_home of another type therefore throws ClassCastException, which is not
            // reported by resource name like a missing view.
            ConstraintLayout homeContent = (ConstraintLayout) layoutHome;

            id = R.id.cl_menu_main;
            ConstraintLayout clMenuMain = (ConstraintLayout) ViewBindings.findChildViewById(layoutHome, id);
            if (clMenuMain == null) {
                break missingId;
            }

            id = R.id.cl_menu_select;
            ConstraintLayout clMenuSelect = (ConstraintLayout) ViewBindings.findChildViewById(layoutHome, id);
            if (clMenuSelect == null) {
                break missingId;
            }

            id = R.id.cl_toolbar;
            ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(layoutHome, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.compose;
            ExtendedFloatingActionButton compose = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(layoutHome, id);
            if (compose == null) {
                break missingId;
            }

            id = R.id.conl_topbaricon;
            ConstraintLayout conlTopbaricon = (ConstraintLayout) ViewBindings.findChildViewById(layoutHome, id);
            if (conlTopbaricon == null) {
                break missingId;
            }

            id = R.id.cv_toolbarSearch;
            MessagesTextViewMsg cvToolbarSearch = (MessagesTextViewMsg) ViewBindings.findChildViewById(layoutHome, id);
            if (cvToolbarSearch == null) {
                break missingId;
            }

            id = R.id.cv_toolbar_title;
            MessagesTextViewMsg cvToolbarTitle = (MessagesTextViewMsg) ViewBindings.findChildViewById(layoutHome, id);
            if (cvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(layoutHome, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.emptys;
            MessagesTextViewMsg emptys = (MessagesTextViewMsg) ViewBindings.findChildViewById(layoutHome, id);
            if (emptys == null) {
                break missingId;
            }

            id = R.id.grp_messages_view;
            // A ConstraintLayout Group, which lets the content binding toggle several referenced
            // views together.
            Group grpMessagesView = (Group) ViewBindings.findChildViewById(layoutHome, id);
            if (grpMessagesView == null) {
                break missingId;
            }

            id = R.id.iv_archive;
            ShapeableImageView ivArchive = (ShapeableImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivArchive == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ShapeableImageView ivDelete = (ShapeableImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_drawer_menu;
            AppCompatImageView ivDrawerMenu = (AppCompatImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivDrawerMenu == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            LottieAnimationView ivEmpty = (LottieAnimationView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_home_img;
            AppCompatImageView ivHomeImg = (AppCompatImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivHomeImg == null) {
                break missingId;
            }

            id = R.id.iv_home_message_view;
            AppCompatImageView ivHomeMessageView = (AppCompatImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivHomeMessageView == null) {
                break missingId;
            }

            id = R.id.iv_more_menu;
            ShapeableImageView ivMoreMenu = (ShapeableImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivMoreMenu == null) {
                break missingId;
            }

            id = R.id.iv_pin;
            ShapeableImageView ivPin = (ShapeableImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivPin == null) {
                break missingId;
            }

            id = R.id.iv_premium;
            AppCompatImageView ivPremium = (AppCompatImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivPremium == null) {
                break missingId;
            }

            id = R.id.iv_scroll_up;
            AppCompatImageView ivScrollUp = (AppCompatImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivScrollUp == null) {
                break missingId;
            }

            id = R.id.iv_search;
            AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_unarchive;
            ShapeableImageView ivUnarchive = (ShapeableImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivUnarchive == null) {
                break missingId;
            }

            id = R.id.iv_unpin;
            ShapeableImageView ivUnpin = (ShapeableImageView) ViewBindings.findChildViewById(layoutHome, id);
            if (ivUnpin == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            ConstraintLayout llEmpty = (ConstraintLayout) ViewBindings.findChildViewById(layoutHome, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_no_permission;
            ConstraintLayout llNoPermission = (ConstraintLayout) ViewBindings.findChildViewById(layoutHome, id);
            if (llNoPermission == null) {
                break missingId;
            }

            id = R.id.ll_sync_progress;
            LinearLayout llSyncProgress = (LinearLayout) ViewBindings.findChildViewById(layoutHome, id);
            if (llSyncProgress == null) {
                break missingId;
            }

            id = R.id.lottieHand;
            LottieAnimationView lottieHand = (LottieAnimationView) ViewBindings.findChildViewById(layoutHome, id);
            if (lottieHand == null) {
                break missingId;
            }

            id = R.id.rv_messages;
            RecyclerView rvMessages = (RecyclerView) ViewBindings.findChildViewById(layoutHome, id);
            if (rvMessages == null) {
                break missingId;
            }

            id = R.id.secSyncing;
            // The syncing section is itself a scope: its progress bar and progress text are
            // searched under it, not under layout_home.
            View secSyncing = ViewBindings.findChildViewById(layoutHome, id);
            if (secSyncing == null) {
                break missingId;
            }

            // This cast runs before the section's own lookups. A section of the wrong type fails
            // here with ClassCastException, not with the missing-view error.
            LinearLayout secSyncingRoot = (LinearLayout) secSyncing;

            id = R.id.secSyncingProgress;
            ProgressBar secSyncingProgress = (ProgressBar) ViewBindings.findChildViewById(secSyncing, id);
            if (secSyncingProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            MessagesTextViewMsg tvProgress = (MessagesTextViewMsg) ViewBindings.findChildViewById(secSyncing, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The section root fills the first two constructor slots and tvProgress fills the
            // third. The argument order must match the LinearTextBinding constructor.
            LinearTextBinding secSyncingBinding = new LinearTextBinding(secSyncingRoot, secSyncingRoot,
                    tvProgress);

            id = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(layoutHome, id);
            if (shimmerLayout == null) {
                break missingId;
            }

            id = R.id.tvAppTitle;
            MessagesTextViewMsg tvAppTitle = (MessagesTextViewMsg) ViewBindings.findChildViewById(layoutHome, id);
            if (tvAppTitle == null) {
                break missingId;
            }

            id = R.id.tv_having_trouble;
            AppCompatTextView tvHavingTrouble = (AppCompatTextView) ViewBindings.findChildViewById(layoutHome, id);
            if (tvHavingTrouble == null) {
                break missingId;
            }

            id = R.id.tv_selected_category;
            MessagesTextViewMsg tvSelectedCategory = (MessagesTextViewMsg) ViewBindings.findChildViewById(layoutHome, id);
            if (tvSelectedCategory == null) {
                break missingId;
            }

            id = R.id.tvWlcmTitle;
            MessagesTextViewMsg tvWlcmTitle = (MessagesTextViewMsg) ViewBindings.findChildViewById(layoutHome, id);
            if (tvWlcmTitle == null) {
                break missingId;
            }

            // The arguments must follow the ChatScreenBinding2 constructor's parameter order.
            // homeContent fills both the root slot and the fifth slot.
            ChatScreenBinding2 chatScreenBinding2 = new ChatScreenBinding2(homeContent,
                    adsLay, bottom, btnDefault, homeContent, clMenuSelect, clToolbar,
                    compose, cvToolbarSearch, cvToolbarTitle, divider,
                    grpMessagesView, ivArchive, ivDelete, ivDrawerMenu, ivHomeImg,
                    ivHomeMessageView, ivMoreMenu, ivPin, ivPremium, ivScrollUp, ivSearch,
                    ivUnarchive, ivUnpin, llEmpty, llNoPermission, llSyncProgress, lottieHand,
                    rvMessages, secSyncingBinding, shimmerLayout, tvAppTitle, tvHavingTrouble,
                    tvSelectedCategory, tvWlcmTitle);

            id = R.id.layout_nav_header;
            // The header, the menu and the navigation view are searched from layoutHomeMain again
            // rather than from layout_home.
            View layoutNavHeader = ViewBindings.findChildViewById(layoutHomeMain, id);
            if (layoutNavHeader == null) {
                break missingId;
            }

            id = R.id.btnStartTrial;
            LinearLayoutCompat btnStartTrial = (LinearLayoutCompat) ViewBindings.findChildViewById(layoutNavHeader, id);
            if (btnStartTrial == null) {
                break missingId;
            }

            id = R.id.img_trial_arrow;
            AppCompatImageView imgTrialArrow = (AppCompatImageView) ViewBindings.findChildViewById(layoutNavHeader, id);
            if (imgTrialArrow == null) {
                break missingId;
            }

            id = R.id.img_trial_premium;
            AppCompatImageView imgTrialPremium = (AppCompatImageView) ViewBindings.findChildViewById(layoutNavHeader, id);
            if (imgTrialPremium == null) {
                break missingId;
            }

            id = R.id.lnrGoPremium;
            LinearLayoutCompat lnrGoPremium = (LinearLayoutCompat) ViewBindings.findChildViewById(layoutNavHeader, id);
            if (lnrGoPremium == null) {
                break missingId;
            }

            id = R.id.prem_crown;
            AppCompatImageView premCrown = (AppCompatImageView) ViewBindings.findChildViewById(layoutNavHeader, id);
            if (premCrown == null) {
                break missingId;
            }

            // The header root is cast only after five header lookups. A header root that is not a
            // RelativeLayout throws ClassCastException, not the missing-view error.
            RelativeLayout navHeaderRoot = (RelativeLayout) layoutNavHeader;

            id = R.id.try_premium;
            ConstraintLayout tryPremium = (ConstraintLayout) ViewBindings.findChildViewById(layoutNavHeader, id);
            if (tryPremium == null) {
                break missingId;
            }

            id = R.id.txtGo;
            MessagesTextViewMsg txtGo = (MessagesTextViewMsg) ViewBindings.findChildViewById(layoutNavHeader, id);
            if (txtGo == null) {
                break missingId;
            }

            id = R.id.txt_trial;
            MessagesTextViewMsg txtTrial = (MessagesTextViewMsg) ViewBindings.findChildViewById(layoutNavHeader, id);
            if (txtTrial == null) {
                break missingId;
            }

            // navHeaderRoot is passed twice, as the binding root and as a field. Argument order
            // must match the AttachmentItemBinding constructor.
            AttachmentItemBinding navHeaderBinding = new AttachmentItemBinding(navHeaderRoot, btnStartTrial,
                    imgTrialArrow, imgTrialPremium, navHeaderRoot, tryPremium, txtGo, txtTrial);

            id = R.id.layout_nav_menu;
            View layoutNavMenu = ViewBindings.findChildViewById(layoutHomeMain, id);
            if (layoutNavMenu == null) {
                break missingId;
            }

            // The menu root is cast before its list is looked up. It then serves as both the
            // search scope and the root of ChatListBinding.
            ConstraintLayout navMenuRoot = (ConstraintLayout) layoutNavMenu;

            id = R.id.rv_drawer_list;
            RecyclerView rvDrawerList = (RecyclerView) ViewBindings.findChildViewById(layoutNavMenu, id);
            if (rvDrawerList == null) {
                break missingId;
            }

            // The menu root fills the first two slots of ChatListBinding and the drawer list fills
            // the third.
            ChatListBinding chatListBinding = new ChatListBinding(navMenuRoot, navMenuRoot,
                    rvDrawerList);

            id = R.id.nav_view;
            NavigationView navView = (NavigationView) ViewBindings.findChildViewById(layoutHomeMain, id);
            if (navView == null) {
                break missingId;
            }

            // layoutHomeMain is passed as both the root and the second argument. The three nested
            // bindings and the navigation view follow in the DrawerBinding constructor's order.
            DrawerBinding contentBinding = new DrawerBinding(layoutHomeMain, layoutHomeMain,
                    chatScreenBinding2, navHeaderBinding, chatListBinding,
                    navView);

            // The outer root is cast last. A root that is not a MessengerFragment therefore fails
            // only after every child view has been found.
            return new HomeBinding((MessengerFragment) rootView, contentBinding);
        }
        // Reached only through a break. For example, if nav_view is absent, every earlier lookup
        // has succeeded, id still holds R.id.nav_view, and getResourceName turns it into the full
        // package:id/name string used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
