/*
 * Holds direct references to the views of one ConstraintLayout-rooted screen, so callers reach
 * them without lookups: title and caption texts, two icons, four rows with their dividers, two
 * text panels, a scrolling tab row, a shimmer loader, and a ViewPager2 inside a page layout. No
 * inflate or bind method appears here, so whoever builds the binding must find every view and pass
 * it to the constructor. After that, callers read the public fields directly, and getRoot or
 * getRootView returns the root to attach or set as content.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * This class holds the views of the home screen layout.
 * It provides access to the views defined in the layout.
 */
public final class HomeScreenBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot or getRootView, which both return this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat contentRow;

  /**
   * row1 to row4 come from item1 to item4, in that parameter order, and divider1 to divider4 keep
   * their names.
   */
  @NonNull
  public final LinearLayoutCompat row1;

  @NonNull
  public final LinearLayoutCompat row2;

  @NonNull
  public final LinearLayoutCompat row3;

  @NonNull
  public final LinearLayoutCompat row4;

  /**
   * A horizontal scrollable view.
   */
  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final LinearLayout tabRow;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView captionText;

  /**
   * The shimmer effect view for the layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final AppCompatTextView panel1;

  @NonNull
  public final AppCompatTextView panel2;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * The view pager.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout pageLayout;

  @NonNull
  public final LinearLayoutCompat titleBar;

  @NonNull
  public final RelativeLayout ln;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Takes the root plus 25 views. Many parameters share a type: five AppCompatTextView, six
   * LinearLayoutCompat, five plain View and two ConstraintLayout. Passing two same-typed views in
   * swapped order still compiles but binds the wrong view to a field. Parameter names also differ
   * from the fields they fill: appBar goes to titleBar, shimmerContent to pageLayout and viewPager
   * to pager.
   */
  public HomeScreenBinding(@NonNull ConstraintLayout rootView,
                           @NonNull AppCompatTextView appTitle,
                           @NonNull AppCompatImageView back,
                           @NonNull AppCompatTextView settings,
                           @NonNull AppCompatTextView tvSubtitle,
                           @NonNull View topDivider,
                           @NonNull LinearLayoutCompat appBar,
                           @NonNull RelativeLayout ln,
                           @NonNull LinearLayoutCompat content,
                           @NonNull FrameLayout frameContainer,
                           @NonNull AppCompatImageView ivRight,
                           @NonNull HorizontalScrollView tabScroll,
                           @NonNull LinearLayout tabRow,
                           @NonNull ConstraintLayout shimmerContent,
                           @NonNull ViewPager2 viewPager,
                           @NonNull LinearLayoutCompat item1,
                           @NonNull LinearLayoutCompat item2,
                           @NonNull LinearLayoutCompat item3,
                           @NonNull LinearLayoutCompat item4,
                           @NonNull ShimmerFrameLayout shimmer,
                           @NonNull AppCompatTextView tvItem1,
                           @NonNull AppCompatTextView tvItem2,
                           @NonNull View divider1,
                           @NonNull View divider2,
                           @NonNull View divider3,
                           @NonNull View divider4) {
    // Every field is final, so each must be set exactly once here or the class will not compile;
    // adding a field means adding a parameter and an assignment.
    this.rootView = rootView;
    this.titleBar = appBar;
    this.ln = ln;
    this.contentRow = content;
    this.frameContainer = frameContainer;
    this.rightIcon = ivRight;
    this.tabScroll = tabScroll;
    this.title = appTitle;
    this.icon = back;
    // The parameter named settings fills captionText and back fills icon, so read these
    // assignments, not the parameter names, to know which view a field holds.
    this.captionText = settings;
    this.tvSubtitle = tvSubtitle;
    this.topDivider = topDivider;
    this.tabRow = tabRow;
    this.pageLayout = shimmerContent;
    this.pager = viewPager;
    this.row1 = item1;
    this.row2 = item2;
    this.row3 = item3;
    this.row4 = item4;
    // shimmer fills shimmerView, and tvItem1 and tvItem2 fill panel1 and panel2.
    this.shimmerView = shimmer;
    this.panel1 = tvItem1;
    this.panel2 = tvItem2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  /**
   * Returns the root typed as ConstraintLayout; getRootView below returns the same object typed as
   * View.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }

}
