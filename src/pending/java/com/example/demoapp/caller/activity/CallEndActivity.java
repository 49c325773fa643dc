/*
 * Runs the screen shown after a call ends: onCreate requires every listed view in the inflated
 * layout, builds the binding, then wires three tab headers, a three-page pager, a collapsing app
 * bar, a call button, an optional native ad, and the duration and time texts. The binding is the
 * state all methods share; the static helpers take the activity as an argument and reach views
 * only through it, so their view steps do nothing before onCreate has set it. Tab clicks and page
 * changes arrive through numbered listener objects, and app bar offsets arrive through
 * onAppBarOffsetChanged. Resume, pause and destroy keep shared state flags current.
 */
package com.example.demoapp.caller.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;

import com.example.demoapp.CallerBaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selvevik.sms.messages.text.messaging.chat.content.ContextColorHelper;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.pager.PageChangeHandler;
import com.selvevik.sms.messages.text.messaging.chat.callend.CallEndAction;
import com.selvevik.sms.messages.text.messaging.chat.callend.CallEndAdCallback;
import com.selvevik.sms.messages.text.messaging.chat.callend.CallEndClickListener;
import com.selvevik.sms.messages.text.messaging.chat.callend.CallEndResumeBlock;
import com.selvevik.sms.messages.text.messaging.chat.fragments.CallEndPagerAdapter;
import com.selvevik.sms.messages.text.messaging.chat.fragments.CallEndTabFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragments.FirstTabFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragments.SecondTabFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ThirdTabFragment;
import com.selvevik.sms.messages.text.messaging.chat.databinding.ActivityCallEndBinding;
import com.selvevik.sms.messages.text.messaging.chat.navigation.PaywallPlanAdapter;
import com.selvevik.sms.messages.text.messaging.chat.analytics.AnalyticsLogger;
import com.selvevik.sms.messages.text.messaging.chat.ads.ActivityCallback;
import com.selvevik.sms.messages.text.messaging.chat.ads.NativeAdLoader;
import com.selvevik.sms.messages.text.messaging.chat.util.CoroutineLauncher;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.viewbinding.ViewBindings;
import com.selvevik.sms.messages.text.messaging.chat.helpers.CallInfo;
import com.selvevik.sms.messages.text.messaging.chat.helpers.CallerState;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ManagePermissions;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ScreenState;
import com.selvevik.sms.messages.text.messaging.chat.backpress.BackPressedCallback;
import com.selvevik.sms.messages.text.messaging.chat.events.CallerEvent;

import java.util.List;

/**
 * Activity with a header that collapses with its app bar, three swipeable tab pages, an optional
 * native ad frame, and call duration and time texts. Every view reference goes through the
 * binding, which is null until onCreate has built it.
 */
public final class CallEndActivity extends CallerBaseActivity {
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread. cancelTimeUpdates
     * clears it on pause and destroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last collapse progress applied to the header, from 0 to 1. It is used to skip repeated
     * offsets.
     */
    private float scrollProgress;
    /**
     * Read only by cancelTimeUpdates, to decide how much to remove from the handler. While it is
     * null, pause and destroy clear every pending callback and message on the handler, not just
     * one runnable.
     */
    private Runnable updateTimeRunnable;
    /**
     * Assigned once, in onCreate after all required views are found, and never set back to null in
     * this class, so it still points at the old views after onDestroy. Code that keeps a reference
     * from getBinding therefore keeps that view tree reachable for as long as it holds it.
     */
    private ActivityCallEndBinding binding;

    /**
     * Request code for the contacts permission. onRequestPermissionsResult acts only on results
     * that carry it, and the follow-up permission manager reuses it.
     */
    private int contactPermissionCode = 400;
    /**
     * Holds the permission manager made for the most recent contacts denial. Each denial builds a
     * new one and overwrites this field, so only the latest manager stays referenced here; before
     * any denial it is null.
     */
    private ManagePermissions managePermissions;

    /**
     * Index of the tab marked at start, which is page 0 of the pager. onCreate and selectFirstTab
     * both write the literal 0, so changing this value alone does not change which tab or page
     * comes first.
     */
    public static final int INITIAL_TAB_INDEX = 0;
    /**
     * Created together with the activity and registered with the back-pressed dispatcher in
     * onCreate.
     */
    private final BackPressedCallback onBackPressedCallback = new PaywallPlanAdapter(this, 1);


    /**
     * Clears all four tab headers to the unselected color and hides all four indicators; 8 is
     * View.GONE, so hidden indicators take no layout space. Callers highlight the wanted tab after
     * this, so exactly one tab stays marked.
     */
    public final void resetTabs() {
        // Each of the eight steps re-reads the binding field and checks both it and the view for
        // null. Before onCreate the method returns without touching anything, and a missing view
        // skips only its own step.
        ActivityCallEndBinding binding = this.binding;
        if (binding != null) {
            View view = binding.firstTab;
            if (view != null) {
                // getColor on the activity resolves the color resource against the activity's
                // current theme, so a theme-dependent color follows it.
                view.setBackgroundColor(getColor(R.color.callercad_unselectedColor));
            }
        }

        // fourthTab gets the same reset as the other headers, but no select method here marks it
        // and onCreate adds no click listener to it, so after any reset it stays in the unselected
        // color.
        ActivityCallEndBinding binding2 = this.binding;
        if (binding2 != null) {
            View view2 = binding2.fourthTab;
            if (view2 != null) {
                view2.setBackgroundColor(getColor(R.color.callercad_unselectedColor));
            }
        }

        ActivityCallEndBinding binding3 = this.binding;
        if (binding3 != null) {
            View view3 = binding3.secondTab;
            if (view3 != null) {
                view3.setBackgroundColor(getColor(R.color.callercad_unselectedColor));
            }
        }

        ActivityCallEndBinding binding4 = this.binding;
        if (binding4 != null) {
            View view4 = binding4.thirdTab;
            if (view4 != null) {
                view4.setBackgroundColor(getColor(R.color.callercad_unselectedColor));
            }
        }

        // The indicators are hidden in the same order as the backgrounds above: first, fourth,
        // second, third. Callers then set one indicator back to visible, so only that one takes
        // space in the layout.
        ActivityCallEndBinding binding5 = this.binding;
        if (binding5 != null) {
            View view5 = binding5.firstTabIndicator;
            if (view5 != null) {
                view5.setVisibility(8);
            }
        }

        ActivityCallEndBinding binding6 = this.binding;
        if (binding6 != null) {
            View view6 = binding6.fourthTabIndicator;
            if (view6 != null) {
                view6.setVisibility(8);
            }
        }

        ActivityCallEndBinding binding7 = this.binding;
        if (binding7 != null) {
            View view7 = binding7.secondTabIndicator;
            if (view7 != null) {
                view7.setVisibility(8);
            }
        }

        ActivityCallEndBinding ViewPagerBinding = this.binding;
        if (ViewPagerBinding != null) {
            View view8 = ViewPagerBinding.thirdTabIndicator;
            if (view8 != null) {
                view8.setVisibility(8);
            }
        }
    }

    /**
     * Stops pending time updates. When a runnable is stored, only that runnable is removed. When
     * none is stored, every callback and message pending on this activity's own handler is
     * dropped.
     */
    public final void cancelTimeUpdates() {
        // The field is copied into a local before the test, so the removal acts on the same
        // runnable the test saw. removeCallbacks drops every pending post of that runnable on this
        // handler, not just the next one.
        Runnable updateTimeRunnable = this.updateTimeRunnable;
        if (updateTimeRunnable != null) {
            this.handler.removeCallbacks(updateTimeRunnable);
        } else {
            // A null token matches everything queued on this handler. Other handlers on the main
            // looper keep their work, because removal is done per handler.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Adds no handling of its own; every event goes straight to the base class, and final stops
     * subclasses from changing that.
     */
    @Override
    public final void handleEvents(CallerEvent event) {
        super.handleEvents(event);
    }

    /**
     * Builds the whole screen. Nothing after the lookups runs unless every required view exists,
     * so a layout change that drops or renames one of them makes this method throw before
     * setContentView, and the activity never shows its content.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The framework requires this call; an activity whose onCreate skips it fails with
        // SuperNotCalledException.
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // With a null parent and attachToRoot false, inflate returns the layout's root view itself
        // and ignores the root tag's layout parameters, because there is no parent to build them
        // for.
        View inflate = layoutInflater.inflate(R.layout.activity_call_end, null, false);
        // Every required view is looked up in turn; the first missing one ends in the exception below.
        int i = R.id.adsGuideline;
        // Some views are only checked for presence and are not kept in the binding: adsGuideline,
        // ll_tab, mIVMute, space_toolbar, tabLayout, toolbar and topview. They must still exist in
        // the layout, or onCreate throws.
        if (((Guideline) ViewBindings.findChildViewById(inflate, R.id.adsGuideline)) != null) {
            // findChildViewById searches below the root, not the root itself. Each cast runs
            // before its null check, so a view with the right ID but another type throws
            // ClassCastException instead of reaching the missing-view message.
            i = R.id.appBar;
            // appBar is kept for the offset listener added later in this method; that listener
            // reads its total scroll range on every report.
            AppBarLayout AppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appBar);
            if (AppBarLayout != null) {
                i = R.id.flAdsView;
                // flAdsView is kept in the binding for three later uses: it is the container
                // passed to the ad loader, setAdsAndDividerVisible shows or hides it, and both
                // theme methods recolor its background.
                FrameLayout adsFrame = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flAdsView);
                if (adsFrame != null) {
                    i = R.id.guideline;
                    Guideline Guideline2 = (Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline);
                    if (Guideline2 != null) {
                        i = R.id.iv_tab1;
                        // iv_tab1 to iv_tab4 are all required. If several are missing, the
                        // exception names iv_tab1, since the checks run in this order and stop at
                        // the first null.
                        ImageView ImageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_tab1);
                        if (ImageView != null) {
                            i = R.id.iv_tab2;
                            ImageView ImageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_tab2);
                            if (ImageView2 != null) {
                                i = R.id.iv_tab3;
                                ImageView ImageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_tab3);
                                if (ImageView3 != null) {
                                    i = R.id.iv_tab4;
                                    ImageView ImageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_tab4);
                                    if (ImageView4 != null) {
                                        i = R.id.ll_tab;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_tab)) != null) {
                                            // mCLCall is cast to ImageView, so the layout must
                                            // declare an ImageView, or a subclass of it, under
                                            // that ID.
                                            i = R.id.mCLCall;
                                            ImageView ImageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mCLCall);
                                            if (ImageView5 != null) {
                                                i = R.id.mIVAppIcon;
                                                ImageView ImageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mIVAppIcon);
                                                if (ImageView6 != null) {
                                                    i = R.id.mIVBottom;
                                                    ImageView mIVBottom = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mIVBottom);
                                                    if (mIVBottom != null) {
                                                        i = R.id.mIVMute;
                                                        // mIVMute only has to exist; the found view is
                                                        // dropped right after the check, so nothing in this
                                                        // method attaches a listener to it.
                                                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.mIVMute)) != null) {
                                                            i = R.id.mIVProfile;
                                                            ImageView mIVProfile = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mIVProfile);
                                                            if (mIVProfile != null) {
                                                                i = R.id.mIVTop;
                                                                ImageView mIVTop = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mIVTop);
                                                                if (mIVTop != null) {
                                                                    i = R.id.mTVDuration;
                                                                    // mTVDuration, mTVHeader, mTVTime and mTVType are
                                                                    // all required TextViews. The duration and time
                                                                    // texts set at the end of onCreate go to the
                                                                    // binding's durationText and timeText fields.
                                                                    TextView mTVDuration = (TextView) ViewBindings.findChildViewById(inflate, R.id.mTVDuration);
                                                                    if (mTVDuration != null) {
                                                                        i = R.id.mTVHeader;
                                                                        TextView mTVHeader = (TextView) ViewBindings.findChildViewById(inflate, R.id.mTVHeader);
                                                                        if (mTVHeader != null) {
                                                                            i = R.id.mTVTime;
                                                                            TextView mTVTime = (TextView) ViewBindings.findChildViewById(inflate, R.id.mTVTime);
                                                                            if (mTVTime != null) {
                                                                                i = R.id.mTVType;
                                                                                TextView mTVType = (TextView) ViewBindings.findChildViewById(inflate, R.id.mTVType);
                                                                                if (mTVType != null) {
                                                                                    // The layout root must be a ConstraintLayout. It is
                                                                                    // passed twice to the binding constructor, once as
                                                                                    // the root.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                                    // The root cast above runs only after mTVType is
                                                                                    // found, so a root of the wrong type fails with
                                                                                    // ClassCastException at that point, even if views
                                                                                    // looked up later are also missing.
                                                                                    i = R.id.motionHeader;
                                                                                    MotionLayout MotionLayout = (MotionLayout) ViewBindings.findChildViewById(inflate, R.id.motionHeader);
                                                                                    if (MotionLayout != null) {
                                                                                        i = R.id.space_toolbar;
                                                                                        if (((Space) ViewBindings.findChildViewById(inflate, R.id.space_toolbar)) != null) {
                                                                                            i = R.id.tabLayout;
                                                                                            if (((TabLayout) ViewBindings.findChildViewById(inflate, R.id.tabLayout)) != null) {
                                                                                                i = R.id.tabfour;
                                                                                                // The four tab containers are checked in the order
                                                                                                // tabfour, tabone, tabthree, tabtwo; when more than
                                                                                                // one is missing, tabfour is the one named in the
                                                                                                // exception.
                                                                                                RelativeLayout TabFour = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.tabfour);
                                                                                                if (TabFour != null) {
                                                                                                    i = R.id.tabone;
                                                                                                    RelativeLayout TabOne = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.tabone);
                                                                                                    if (TabOne != null) {
                                                                                                        i = R.id.tabthree;
                                                                                                        RelativeLayout TabThree = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.tabthree);
                                                                                                        if (TabThree != null) {
                                                                                                            i = R.id.tabtwo;
                                                                                                            RelativeLayout TabTwo = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.tabtwo);
                                                                                                            if (TabTwo != null) {
                                                                                                                i = R.id.toolbar;
                                                                                                                if (((Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar)) != null) {
                                                                                                                    i = R.id.topview;
                                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.topview)) != null) {
                                                                                                                        i = R.id.viewDivider;
                                                                                                                        // viewDivider may be any View type, so it is not
                                                                                                                        // cast. showTopView and setAdsAndDividerVisible
                                                                                                                        // later change its visibility.
                                                                                                                        View ViewDivider = ViewBindings.findChildViewById(inflate, R.id.viewDivider);
                                                                                                                        if (ViewDivider != null) {
                                                                                                                            i = R.id.viewPager;
                                                                                                                            ViewPager2 ViewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager);
                                                                                                                            if (ViewPager != null) {
                                                                                                                                // The argument order must match the binding
                                                                                                                                // constructor exactly. Many arguments share a type,
                                                                                                                                // such as the ImageViews and TextViews, so swapping
                                                                                                                                // two of them still compiles but ties views to the
                                                                                                                                // wrong binding fields. constraintLayout appears
                                                                                                                                // twice, first as the root and again later in the
                                                                                                                                // list.
                                                                                                                                this.binding = new ActivityCallEndBinding(constraintLayout,
                                                                                                                                        AppBarLayout, adsFrame, Guideline2, ImageView,
                                                                                                                                        ImageView2, ImageView3, ImageView4, ImageView5,
                                                                                                                                        ImageView6, mIVBottom, mIVProfile, mIVTop, mTVDuration,
                                                                                                                                        mTVHeader, mTVTime, mTVType, constraintLayout, MotionLayout,
                                                                                                                                        TabFour, TabOne, TabThree, TabTwo, ViewDivider, ViewPager);
                                                                                                                                // The content view is set before any other step.
                                                                                                                                // From here on this.binding is non-null, so every
                                                                                                                                // null check on it later in this method passes.
                                                                                                                                setContentView(this.binding.getRoot());
                                                                                                                                // The call-active flag is cleared here at creation
                                                                                                                                // and again in onDestroy.
                                                                                                                                CallerState.setCallActive(false);
                                                                                                                                // The caller config receives a CallEndAction built
                                                                                                                                // with tag 0 and this activity. The same class built
                                                                                                                                // with tag 1 goes to the ad loader below, so the two
                                                                                                                                // instances differ only in their tag.
                                                                                                                                getCallerConfig().setCallEndAction(new CallEndAction(this, 0));
                                                                                                                                // Each step below takes its own local copy of the
                                                                                                                                // binding field; all of them refer to the object
                                                                                                                                // just created.
                                                                                                                                ActivityCallEndBinding ViewPagerBinding = this.binding;
                                                                                                                                if (ViewPagerBinding != null) {
                                                                                                                                    ImageView ImageViewProfile = ViewPagerBinding.appIcon;
                                                                                                                                    if (ImageViewProfile != null) {
                                                                                                                                        Integer appIconRes = getCallerConfig().getAppIconRes();
                                                                                                                                        // If the caller config gives no icon resource, the
                                                                                                                                        // bundled app icon drawable is used.
                                                                                                                                        ImageViewProfile.setImageResource((appIconRes != null ? appIconRes.intValue() : R.drawable.ic_app_icon));
                                                                                                                                    }
                                                                                                                                }

                                                                                                                                // Every tab is cleared first, then the first tab
                                                                                                                                // alone is marked and its indicator shown (0 is
                                                                                                                                // View.VISIBLE). This matches page 0, which the
                                                                                                                                // pager shows at start.
                                                                                                                                resetTabs();
                                                                                                                                // onCreate marks the first tab with
                                                                                                                                // callercad_selectedColor, while the three select
                                                                                                                                // methods use app_theme_color. The starting
                                                                                                                                // highlight therefore comes from a different color
                                                                                                                                // resource than any highlight set later by a select
                                                                                                                                // method.
                                                                                                                                ActivityCallEndBinding ViewPagerBinding2 = this.binding;
                                                                                                                                if (ViewPagerBinding2 != null) {
                                                                                                                                    View view13 = ViewPagerBinding2.firstTab;
                                                                                                                                    if (view13 != null) {
                                                                                                                                        view13.setBackgroundColor(getColor(R.color.callercad_selectedColor));
                                                                                                                                    }
                                                                                                                                }

                                                                                                                                ActivityCallEndBinding ViewPagerBinding3 = this.binding;
                                                                                                                                if (ViewPagerBinding3 != null) {
                                                                                                                                    View LayoutTabOne = ViewPagerBinding3.firstTabIndicator;
                                                                                                                                    if (LayoutTabOne != null) {
                                                                                                                                        // Visibility 0 here undoes the GONE that resetTabs
                                                                                                                                        // has just set on this indicator.
                                                                                                                                        LayoutTabOne.setVisibility(0);
                                                                                                                                    }
                                                                                                                                }

                                                                                                                                // List order fixes the page indices at 0, 1 and 2.
                                                                                                                                // The select methods below rely on these indices
                                                                                                                                // through setCurrentItem, and the pager has exactly
                                                                                                                                // three pages.
                                                                                                                                List FragmentList = CollectionsKt.listOf(new CallEndTabFragment[]{new FirstTabFragment(), new SecondTabFragment(), new ThirdTabFragment()});
                                                                                                                                // The adapter receives the three fragments and this
                                                                                                                                // activity. New fragment instances are created on
                                                                                                                                // every run of onCreate, including after a
                                                                                                                                // configuration change.
                                                                                                                                CallEndPagerAdapter AdapterViewPager = new CallEndPagerAdapter(FragmentList, this);
                                                                                                                                ActivityCallEndBinding ViewPagerBinding4 = this.binding;
                                                                                                                                if (ViewPagerBinding4 != null) {
                                                                                                                                    ViewPager2 ViewPagerNav = ViewPagerBinding4.viewPager;
                                                                                                                                    if (ViewPagerNav != null) {
                                                                                                                                        // ViewPager2 starts at item 0 unless told otherwise,
                                                                                                                                        // which is why the first tab is the one marked
                                                                                                                                        // above.
                                                                                                                                        ViewPagerNav.setAdapter(AdapterViewPager);
                                                                                                                                    }
                                                                                                                                }

                                                                                                                                ActivityCallEndBinding ViewPagerBinding5 = this.binding;
                                                                                                                                if (ViewPagerBinding5 != null) {
                                                                                                                                    View TabLayoutOne = ViewPagerBinding5.firstTab;
                                                                                                                                    if (TabLayoutOne != null) {
                                                                                                                                        // Tags 0 to 2 go to the three tab headers and tag 3
                                                                                                                                        // goes to the call button. These listeners differ
                                                                                                                                        // only in the tag value.
                                                                                                                                        TabLayoutOne.setOnClickListener(new CallEndClickListener(this, 0));
                                                                                                                                    }
                                                                                                                                }

                                                                                                                                ActivityCallEndBinding ViewPagerBinding6 = this.binding;
                                                                                                                                if (ViewPagerBinding6 != null) {
                                                                                                                                    View TabLayoutTwo = ViewPagerBinding6.secondTab;
                                                                                                                                    if (TabLayoutTwo != null) {
                                                                                                                                        TabLayoutTwo.setOnClickListener(new CallEndClickListener(this, 1));
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                ActivityCallEndBinding ViewPagerBinding7 = this.binding;
                                                                                                                                if (ViewPagerBinding7 != null) {
                                                                                                                                    View TabLayoutThree = ViewPagerBinding7.thirdTab;
                                                                                                                                    if (TabLayoutThree != null) {
                                                                                                                                        TabLayoutThree.setOnClickListener(new CallEndClickListener(this, 2));
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                ActivityCallEndBinding ViewPagerBinding8 = this.binding;
                                                                                                                                if (ViewPagerBinding8 != null) {
                                                                                                                                    ViewPager2 ViewPagerNav2 = ViewPagerBinding8.viewPager;
                                                                                                                                    if (ViewPagerNav2 != null) {
                                                                                                                                        // The page-change callback gets this activity and
                                                                                                                                        // tag 1, so its reactions to swipes work on the same
                                                                                                                                        // binding that the tab click listeners and select
                                                                                                                                        // methods use.
                                                                                                                                        ViewPagerNav2.registerOnPageChangeCallback(new PageChangeHandler(this, 1));
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                ActivityCallEndBinding LayoutBinding = this.binding;
                                                                                                                                if (LayoutBinding != null) {
                                                                                                                                    AppBarLayout appBar = LayoutBinding.appBar;
                                                                                                                                    if (appBar != null) {
                                                                                                                                        // The lambda passes this activity to the static
                                                                                                                                        // onAppBarOffsetChanged, so every offset report,
                                                                                                                                        // including the first one after layout, goes through
                                                                                                                                        // the repeat check there.
                                                                                                                                        appBar.addOnOffsetChangedListener((given0, given1) -> onAppBarOffsetChanged(this, given0, given1));
                                                                                                                                    }
                                                                                                                                }

                                                                                                                                ActivityCallEndBinding ViewPagerBinding9 = this.binding;
                                                                                                                                if (ViewPagerBinding9 != null) {
                                                                                                                                    View ViewMute = ViewPagerBinding9.callButton;
                                                                                                                                    if (ViewMute != null) {
                                                                                                                                        ViewMute.setOnClickListener(new CallEndClickListener(this, 3));
                                                                                                                                    }
                                                                                                                                }

                                                                                                                                // Ads load only when the caller config supplies a
                                                                                                                                // loader. Without one, nothing is requested and the
                                                                                                                                // ad frame keeps its layout state.
                                                                                                                                NativeAdLoader adLoader = getCallerConfig().getNativeAdLoader();
                                                                                                                                if (adLoader != null) {
                                                                                                                                    // FrameAds could stay null only if the binding were
                                                                                                                                    // null, which cannot happen at this point, because
                                                                                                                                    // the binding was set before setContentView above.
                                                                                                                                    FrameLayout FrameAds = null;
                                                                                                                                    ActivityCallEndBinding ViewPagerBinding10 = this.binding;
                                                                                                                                    if (ViewPagerBinding10 != null) {
                                                                                                                                        FrameAds = ViewPagerBinding10.flAdsView;
                                                                                                                                    }
                                                                                                                                    // load receives this activity, the ad container, a
                                                                                                                                    // CallEndAction with tag 1 and a CallEndAdCallback
                                                                                                                                    // with tag 0; what happens on load or failure is
                                                                                                                                    // decided inside those classes.
                                                                                                                                    adLoader.load(this, FrameAds, new CallEndAction(this, 1), new CallEndAdCallback(this, 0));
                                                                                                                                }

                                                                                                                                // Because the activity is the lifecycle owner, the
                                                                                                                                // callback is active only while the activity is at
                                                                                                                                // least started, and it is removed when the activity
                                                                                                                                // is destroyed.
                                                                                                                                getBackPressedDispatcher().addCallback(this, onBackPressedCallback);
                                                                                                                                // The duration is appended exactly as CallInfo
                                                                                                                                // returns it, after the fixed "Duration : " prefix.
                                                                                                                                // No formatting happens here.
                                                                                                                                StringBuilder DurationBuilder = new StringBuilder("Duration : ");
                                                                                                                                // If getDuration returns a null reference, append
                                                                                                                                // writes the four letters null, so the text would
                                                                                                                                // read Duration : null.
                                                                                                                                DurationBuilder.append(CallInfo.getDuration());
                                                                                                                                ActivityCallEndBinding ViewPagerBinding12 = this.binding;
                                                                                                                                if (ViewPagerBinding12 != null) {
                                                                                                                                    TextView TextViewDuration = ViewPagerBinding12.durationText;
                                                                                                                                    if (TextViewDuration != null) {
                                                                                                                                        TextViewDuration.setText(DurationBuilder.toString());
                                                                                                                                    }
                                                                                                                                }

                                                                                                                                ActivityCallEndBinding ViewPagerBinding11 = this.binding;
                                                                                                                                if (ViewPagerBinding11 != null) {
                                                                                                                                    TextView TextViewTime = ViewPagerBinding11.timeText;
                                                                                                                                    if (TextViewTime != null) {
                                                                                                                                        // The time text is set with no prefix, unlike the
                                                                                                                                        // duration. TextView treats a null text as empty, so
                                                                                                                                        // a null time leaves the view blank.
                                                                                                                                        TextViewTime.setText(CallInfo.getTime());
                                                                                                                                    }
                                                                                                                                }

                                                                                                                                return;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null, because the success path returns above. At
        // that point i holds the ID of the missing view, and getResourceName turns it into the
        // name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Cleanup runs after super.onDestroy, so the base class finishes its own teardown before time
     * updates are cancelled and the config callback runs.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending time updates are cancelled first. Then the config's destroy callback, when one
        // is set, receives this activity, and the call-active flag is cleared last.
        cancelTimeUpdates();

        // The destroy callback is read from the config at this moment, so one set after onCreate
        // is still used; with none set, this step is skipped.
        ActivityCallback destroyListener = getCallerConfig().getDestroyCallback();
        if (destroyListener != null) {
            destroyListener.invoke(this);
        }

        // onCreate clears the same flag, so this class sets it to false both when the screen opens
        // and when it closes.
        CallerState.setCallActive(false);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing clears the resumed flag and both analytics flags and stops time updates.
        // onResume sets only the resumed flag back directly.
        ScreenState.setResumed(false);
        AnalyticsLogger.setScreenVisible(false);
        AnalyticsLogger.setSessionActive(false);
        // After a pause no update posted through the handler remains queued, so any repeating
        // update must be posted again after the next resume.
        cancelTimeUpdates();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class runs first and sees every result, including the contacts result handled
        // below.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are left to the base class only.
        if (requestCode == this.contactPermissionCode) {
            // Looks for the first result that is not 0 (PackageManager.PERMISSION_GRANTED). An
            // empty results array, as when the request is cancelled, shows no dialog.
            int length = grantResults.length;
            // grantResults lines up with permissions, so index i reports on permissions[i];
            // scanning starts at index 0.
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (grantResults[i] != 0) {
                    // A denied contacts permission is requested again with an explanation.
                    ManagePermissions permissionManager = new ManagePermissions(this, CoroutineLauncher.singletonListOf("android.permission.READ_CONTACTS"), this.contactPermissionCode);
                    // Kept in a field so the manager is still referenced after this method
                    // returns; each denial replaces the previous manager.
                    this.managePermissions = permissionManager;
                    // The explanation text is read from resources when the denial arrives, so it
                    // follows the configuration active at that time.
                    String string = getResources().getString(R.string.caller_read_contact);
                    permissionManager.showPermissionDialog(string);
                    // The scan stops at the first denial, so at most one dialog is shown for each
                    // result.
                    break;
                } else {
                    // Granted entries are passed over; if every entry is granted, the loop ends at
                    // length with no dialog.
                    i++;
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // The framework requires this call; skipping it throws SuperNotCalledException.
        super.onResume();
        // Only the resumed flag is restored here. The rest of the resume work runs in a block
        // launched on the caller state scope.
        ScreenState.setResumed(true);

        // launch returns at once. The block runs on CallerState's scope with EmptyCoroutineContext
        // added, so it keeps the scope's own dispatcher, and CoroutineStart.DEFAULT schedules it
        // immediately. The returned Job is not kept, and the block receives this activity.
        BuildersKt.launch(CallerState.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallEndResumeBlock(this, null));
    }

    /**
     * Makes only the divider visible. setAdsAndDividerVisible(false) can hide it again.
     */
    public static void showTopView(CallEndActivity activity) {
        // Before onCreate the binding is null and the call changes nothing. flAdsView is left as
        // it is.
        ActivityCallEndBinding binding = activity.binding;
        if (binding != null) {
            View view = binding.viewDivider;
            if (view != null) {
                view.setVisibility(0);
            }
        }
    }

    /**
     * Shows or hides the divider and the ad frame together: 0 is View.VISIBLE and 8 is View.GONE.
     * Does nothing before onCreate has set the binding.
     */
    public static void setAdsAndDividerVisible(CallEndActivity this$0, boolean show) {
        // Only the binding is null-checked here; the divider and ad frame are used directly. Both
        // always change together, so this method never shows one without the other.
        ActivityCallEndBinding binding = this$0.binding;
        if (binding != null) {
            View viewDivider = binding.viewDivider;
            viewDivider.setVisibility(show ? 0 : 8);

            FrameLayout flAdsView = binding.flAdsView;
            flAdsView.setVisibility(show ? 0 : 8);
        }
    }

    // Drives the header animation and fades the header views as the app bar collapses.
    public static void onAppBarOffsetChanged(CallEndActivity this$0, AppBarLayout appBarLayout, int verticalOffset) {
        // Collapse progress: 0 when the app bar is fully expanded, 1 when fully collapsed. The app
        // bar reports offsets from 0 down to minus the total scroll range, and Math.abs drops the
        // sign. For example, an offset of -150 with a range of 300 gives 0.5.
        float abs = (float) Math.abs((double) verticalOffset / appBarLayout.getTotalScrollRange());
        // Repeated offsets are skipped. scrollProgress starts at 0, so a first callback at full
        // expansion changes nothing, and the views keep the alpha and padding from the layout.
        if (abs != this$0.scrollProgress) {
            // Stored before the views change, so the next callback compares against this value.
            // While the offset holds steady, later reports return without any view work.
            this$0.scrollProgress = abs;
            ActivityCallEndBinding binding = this$0.binding;
            if (binding != null) {
                MotionLayout motionLayout = binding.motionHeader;
                if (motionLayout != null) {
                    // MotionLayout.setProgress expects 0 to 1; abs stays in that range while the
                    // offset stays between 0 and minus the scroll range.
                    motionLayout.setProgress(abs);
                }
            }
            // Fade factor, the opposite of progress: 1 when expanded and 0 when collapsed. At
            // progress 0.5 every view listed below is drawn half transparent.
            float f = 1.0f - abs;
            ActivityCallEndBinding binding3 = this$0.binding;
            if (binding3 != null) {
                View imageMute = binding3.profileImage;
                if (imageMute != null) {
                    // At full collapse the alpha reaches 0. A view at alpha 0 is not drawn, but it
                    // still takes its layout space and still receives touches, since alpha does
                    // not change visibility.
                    imageMute.setAlpha(f);
                }
            }
            ActivityCallEndBinding binding4 = this$0.binding;
            if (binding4 != null) {
                View imageAdd = binding4.guideline;
                if (imageAdd != null) {
                    imageAdd.setAlpha(f);
                }
            }
            ActivityCallEndBinding binding5 = this$0.binding;
            if (binding5 != null) {
                View viewProfile = binding5.callButton;
                if (viewProfile != null) {
                    // callButton fades like the others but keeps its click listener from onCreate,
                    // so it still responds to taps at alpha 0.
                    viewProfile.setAlpha(f);
                }
            }
            ActivityCallEndBinding binding6 = this$0.binding;
            if (binding6 != null) {
                View textViewType = binding6.durationText;
                if (textViewType != null) {
                    textViewType.setAlpha(f);
                }
            }
            ActivityCallEndBinding binding7 = this$0.binding;
            if (binding7 != null) {
                View textViewDuration = binding7.typeText;
                if (textViewDuration != null) {
                    textViewDuration.setAlpha(f);
                }
            }
            ActivityCallEndBinding binding8 = this$0.binding;
            if (binding8 != null) {
                View textViewTime = binding8.timeText;
                if (textViewTime != null) {
                    textViewTime.setAlpha(f);
                }
            }
            ActivityCallEndBinding binding9 = this$0.binding;
            if (binding9 != null) {
                View textViewName = binding9.bottomImage;
                if (textViewName != null) {
                    textViewName.setAlpha(f);
                }
            }
            ActivityCallEndBinding binding10 = this$0.binding;
            if (binding10 != null) {
                TextView textViewNumber = binding10.headerText;
                if (textViewNumber != null) {
                    // Left padding shrinks from the full dimension to 0 as the bar collapses. The
                    // dimension is truncated to whole pixels before scaling, and the product is
                    // truncated again. For example, 140.6 px at factor 0.5 gives (int)(0.5 * 140)
                    // = 70.
                    textViewNumber.setPadding((int) (f * ((float) ((int) this$0.getResources().getDimension(R.dimen._70sdp)))), 0, 0, 0);
                }
            }


        }
    }

    /**
     * Switches the main layout, texts, header images, ad frame and system bars to the dark
     * palette. Before onCreate the binding is null, so only the window steps take effect.
     */
    public static final void applyDarkTheme(CallEndActivity CallEndActivity) {
        ActivityCallEndBinding ViewPagerBinding2 = CallEndActivity.binding;
        if (ViewPagerBinding2 != null) {
            View MainUIView = ViewPagerBinding2.mainLayout;
            if (MainUIView != null) {
                // Each color is resolved through ContextColorHelper with the activity as the
                // context. The main layout and both system bars share callercad_screen_bg_dark.
                MainUIView.setBackgroundColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_screen_bg_dark));
            }
        }

        ActivityCallEndBinding ViewPagerBinding3 = CallEndActivity.binding;
        if (ViewPagerBinding3 != null) {
            TextView TextViewName = ViewPagerBinding3.timeText;
            if (TextViewName != null) {
                // timeText, typeText, durationText and headerText all get callercad_black_dark, so
                // the four texts share one dark text color.
                TextViewName.setTextColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_black_dark));
            }
        }

        ActivityCallEndBinding ViewPagerBinding4 = CallEndActivity.binding;
        if (ViewPagerBinding4 != null) {
            TextView TextViewNumber2 = ViewPagerBinding4.typeText;
            if (TextViewNumber2 != null) {
                TextViewNumber2.setTextColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_black_dark));
            }
        }

        ActivityCallEndBinding ViewPagerBinding5 = CallEndActivity.binding;
        if (ViewPagerBinding5 != null) {
            TextView TextViewNumber = ViewPagerBinding5.durationText;
            if (TextViewNumber != null) {
                TextViewNumber.setTextColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_black_dark));
            }
        }

        ActivityCallEndBinding ViewPagerBinding6 = CallEndActivity.binding;
        if (ViewPagerBinding6 != null) {
            TextView TextViewTime = ViewPagerBinding6.headerText;
            if (TextViewTime != null) {
                TextViewTime.setTextColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_black_dark));
            }
        }

        ActivityCallEndBinding ViewPagerBinding7 = CallEndActivity.binding;
        if (ViewPagerBinding7 != null) {
            View CallTopView = ViewPagerBinding7.topImage;
            if (CallTopView != null) {
                // topImage and bottomImage take two separate dark background resources, so they
                // can differ in shade from each other and from the main layout.
                CallTopView.setBackgroundColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_uper_top_dark));
            }
        }

        ActivityCallEndBinding ViewPagerBinding8 = CallEndActivity.binding;
        if (ViewPagerBinding8 != null) {
            View AppBarViewDark = ViewPagerBinding8.bottomImage;
            if (AppBarViewDark != null) {
                AppBarViewDark.setBackgroundColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_screen_bg_top_dark));
            }
        }

        ActivityCallEndBinding ViewPagerBinding9 = CallEndActivity.binding;
        if (ViewPagerBinding9 != null) {
            View AdsLayoutDark = ViewPagerBinding9.flAdsView;
            if (AdsLayoutDark != null) {
                // The ad frame is recolored whether or not an ad loader exists, since this step
                // does not look at the config.
                AdsLayoutDark.setBackgroundColor(ContextColorHelper.getColor(CallEndActivity, R.color.calldorado_native_bg_dark));
            }
        }

        // The status and navigation bars take the same color as the main layout background.
        Window window = CallEndActivity.getWindow();
        if (window != null) {
            // setStatusBarColor is visible only when the window draws its own system bar
            // backgrounds; the navigation bar step below depends on the same window setting.
            window.setStatusBarColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_screen_bg_dark));
        }

        Window window2 = CallEndActivity.getWindow();
        if (window2 != null) {
            window2.setNavigationBarColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_screen_bg_dark));
        }

        Window window3 = CallEndActivity.getWindow();
        if (window3 != null) {
            View decorView = window3.getDecorView();
            if (decorView != null) {
                // Setting 0 clears every system UI flag, including the light status and navigation
                // bar flags, so the bar icons turn light over the dark bars. Any other flag on the
                // decor view is cleared as well.
                decorView.setSystemUiVisibility(0);
            }
        }
    }

    /**
     * Highlights the first tab, shows its indicator and moves the pager to page 0. resetTabs runs
     * first so no other tab stays highlighted. setCurrentItem(int) scrolls smoothly.
     */
    public static void selectFirstTab(CallEndActivity activity) {
        // selectFirstTab, selectSecondTab and selectThirdTab differ only in which tab, indicator
        // and page they use. Each begins with resetTabs, so at most one of the three is marked
        // after any call.
        activity.resetTabs();

        ActivityCallEndBinding binding = activity.binding;
        if (binding != null) {
            View layoutTab1 = binding.firstTab;
            if (layoutTab1 != null) {
                layoutTab1.setBackgroundColor(activity.getColor(R.color.app_theme_color));
            }
        }

        ActivityCallEndBinding binding2 = activity.binding;
        if (binding2 != null) {
            View tvTab1 = binding2.firstTabIndicator;
            if (tvTab1 != null) {
                tvTab1.setVisibility(0);
            }
        }

        ActivityCallEndBinding binding3 = activity.binding;
        if (binding3 != null) {
            ViewPager2 pager = binding3.viewPager;
            if (pager != null) {
                // When page 0 already shows, nothing scrolls, so a tap on the current tab only
                // repaints the header.
                pager.setCurrentItem(0);
            }
        }

    }


    /**
     * Same steps as selectFirstTab for the second tab and page 1.
     */
    public static void selectSecondTab(CallEndActivity activity) {
        activity.resetTabs();

        ActivityCallEndBinding binding = activity.binding;
        if (binding != null) {
            View layoutTab2 = binding.secondTab;
            if (layoutTab2 != null) {
                layoutTab2.setBackgroundColor(activity.getColor(R.color.app_theme_color));
            }
        }

        ActivityCallEndBinding binding2 = activity.binding;
        if (binding2 != null) {
            View tvTab2 = binding2.secondTabIndicator;
            if (tvTab2 != null) {
                tvTab2.setVisibility(0);
            }
        }

        ActivityCallEndBinding binding3 = activity.binding;
        if (binding3 != null) {
            ViewPager2 pager = binding3.viewPager;
            if (pager != null) {
                // Page 1 is SecondTabFragment, the second entry of the list handed to the adapter
                // in onCreate.
                pager.setCurrentItem(1);
            }
        }

    }


    /**
     * Same steps as selectFirstTab for the third tab and page 2, the last page the adapter holds.
     */
    public static void selectThirdTab(CallEndActivity activity) {
        activity.resetTabs();

        ActivityCallEndBinding binding = activity.binding;
        if (binding != null) {
            View layoutTab3 = binding.thirdTab;
            if (layoutTab3 != null) {
                layoutTab3.setBackgroundColor(activity.getColor(R.color.app_theme_color));
            }
        }

        ActivityCallEndBinding binding2 = activity.binding;
        if (binding2 != null) {
            View tvTab3 = binding2.thirdTabIndicator;
            if (tvTab3 != null) {
                tvTab3.setVisibility(0);
            }
        }

        ActivityCallEndBinding binding3 = activity.binding;
        if (binding3 != null) {
            ViewPager2 pager = binding3.viewPager;
            if (pager != null) {
                // ViewPager2 clamps an index past the last page to the last one, so 2 reaches the
                // third page only while the adapter holds three pages.
                pager.setCurrentItem(2);
            }
        }

    }

    /**
     * Returns null until onCreate has built the binding.
     */
    public static final ActivityCallEndBinding getBinding(CallEndActivity activity) {
        // Returns the field itself, so callers work on the same views this activity changes.
        return activity.binding;
    }

    /**
     * Light counterpart of applyDarkTheme, view for view. It also asks for dark icons on both
     * system bars.
     */
    public static final void applyLightTheme(CallEndActivity CallEndActivity) {
        // Every view and bar set here is also set by applyDarkTheme, so whichever of the two runs
        // last decides these colors. The system UI flags differ: the dark method writes 0, while
        // this one writes 8192 and then adds 16.
        ActivityCallEndBinding binding2 = CallEndActivity.binding;
        if (binding2 != null) {
            View MainUIView = binding2.mainLayout;
            if (MainUIView != null) {
                MainUIView.setBackgroundColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_screen_bg_light));
            }
        }

        ActivityCallEndBinding binding3 = CallEndActivity.binding;
        if (binding3 != null) {
            TextView TextViewName = binding3.timeText;
            if (TextViewName != null) {
                // timeText, typeText, durationText and headerText all get callercad_black_light.
                TextViewName.setTextColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_black_light));
            }
        }

        ActivityCallEndBinding binding4 = CallEndActivity.binding;
        if (binding4 != null) {
            TextView TextViewNumber2 = binding4.typeText;
            if (TextViewNumber2 != null) {
                TextViewNumber2.setTextColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_black_light));
            }
        }

        ActivityCallEndBinding binding5 = CallEndActivity.binding;
        if (binding5 != null) {
            TextView TextViewNumber = binding5.durationText;
            if (TextViewNumber != null) {
                TextViewNumber.setTextColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_black_light));
            }
        }

        ActivityCallEndBinding binding6 = CallEndActivity.binding;
        if (binding6 != null) {
            TextView TextViewTime = binding6.headerText;
            if (TextViewTime != null) {
                TextViewTime.setTextColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_black_light));
            }
        }

        ActivityCallEndBinding binding7 = CallEndActivity.binding;
        if (binding7 != null) {
            View CallTopView = binding7.topImage;
            if (CallTopView != null) {
                CallTopView.setBackgroundColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_uper_top_light));
            }
        }

        ActivityCallEndBinding binding8 = CallEndActivity.binding;
        if (binding8 != null) {
            View AppBarViewLight = binding8.bottomImage;
            if (AppBarViewLight != null) {
                AppBarViewLight.setBackgroundColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_screen_bg_top_light));
            }
        }

        ActivityCallEndBinding binding9 = CallEndActivity.binding;
        if (binding9 != null) {
            View AdsLayoutLight = binding9.flAdsView;
            if (AdsLayoutLight != null) {
                AdsLayoutLight.setBackgroundColor(ContextColorHelper.getColor(CallEndActivity, R.color.calldorado_native_bg_light));
            }
        }

        Window window = CallEndActivity.getWindow();
        if (window != null) {
            // Before onCreate the binding steps above do nothing, but these window steps still
            // apply, as in applyDarkTheme.
            window.setStatusBarColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_screen_bg_light));
        }

        Window window2 = CallEndActivity.getWindow();
        if (window2 != null) {
            window2.setNavigationBarColor(ContextColorHelper.getColor(CallEndActivity, R.color.callercad_screen_bg_light));
        }

        Window window3 = CallEndActivity.getWindow();
        if (window3 != null) {
            View decorView = window3.getDecorView();
            if (decorView != null) {
                // 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks for dark status bar
                // icons on the light background. This plain set replaces every other system UI
                // flag, so it must stay before the OR below.
                decorView.setSystemUiVisibility(8192);
            }
        }

        Window window4 = CallEndActivity.getWindow();
        View decorView2 = window4 != null ? window4.getDecorView() : null;
        if (decorView2 != null) {
            Window window5 = CallEndActivity.getWindow();
            // Reads the flags back and ORs in 16 (View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR), so
            // the light status bar flag set just above is kept. The result is 8192 | 16 = 8208.
            decorView2.setSystemUiVisibility((window5 != null ? window5.getDecorView() : null).getSystemUiVisibility() | 16);
        }
    }


}
