/*
 * Holds typed references to the views of the call-end screen, so callers use fields instead of
 * repeated view lookups. There is no inflate or bind factory here: the caller inflates the layout,
 * finds every view itself and passes the root plus twenty-four views to the public constructor,
 * which only stores them. getRoot hands back the root given at construction, which is the view to
 * show or attach.
 */
package com.selvevik.sms.messages.text.messaging.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;

/** Binding for activity_call_end: the views its callers use; the caller finds them and builds it. */
public final class ActivityCallEndBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final FrameLayout flAdsView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView firstTabIndicator;

    @NonNull
    public final ImageView secondTabIndicator;

    @NonNull
    public final ImageView thirdTabIndicator;

    @NonNull
    public final ImageView fourthTabIndicator;

    @NonNull
    public final ImageView callButton;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final MotionLayout motionHeader;

    @NonNull
    public final RelativeLayout fourthTab;

    @NonNull
    public final RelativeLayout firstTab;

    @NonNull
    public final RelativeLayout thirdTab;

    @NonNull
    public final RelativeLayout secondTab;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityCallEndBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull FrameLayout flAdsView, @NonNull Guideline guideline, @NonNull ImageView firstTabIndicator, @NonNull ImageView secondTabIndicator, @NonNull ImageView thirdTabIndicator, @NonNull ImageView fourthTabIndicator, @NonNull ImageView callButton, @NonNull ImageView appIcon, @NonNull ImageView bottomImage, @NonNull ImageView profileImage, @NonNull ImageView topImage, @NonNull TextView durationText, @NonNull TextView headerText, @NonNull TextView timeText, @NonNull TextView typeText, @NonNull ConstraintLayout mainLayout, @NonNull MotionLayout motionHeader, @NonNull RelativeLayout fourthTab, @NonNull RelativeLayout firstTab, @NonNull RelativeLayout thirdTab, @NonNull RelativeLayout secondTab, @NonNull View viewDivider, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.flAdsView = flAdsView;
        this.guideline = guideline;
        this.firstTabIndicator = firstTabIndicator;
        this.secondTabIndicator = secondTabIndicator;
        this.thirdTabIndicator = thirdTabIndicator;
        this.fourthTabIndicator = fourthTabIndicator;
        this.callButton = callButton;
        this.appIcon = appIcon;
        this.bottomImage = bottomImage;
        this.profileImage = profileImage;
        this.topImage = topImage;
        this.durationText = durationText;
        this.headerText = headerText;
        this.timeText = timeText;
        this.typeText = typeText;
        this.mainLayout = mainLayout;
        this.motionHeader = motionHeader;
        this.fourthTab = fourthTab;
        this.firstTab = firstTab;
        this.thirdTab = thirdTab;
        this.secondTab = secondTab;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root on every call.
        return rootView;
    }
}
