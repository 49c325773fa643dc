/*
 * Keeps final references to the views of a screen built from pagers, lists, a scroll view and a
 * search input, all passed to the constructor and never reassigned. No lookup, inflation or
 * listener setup happens here, so callers must attach adapters to the pagers and lists. The
 * private root is returned by both getRoot and getRootView.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.CustomViewPager;

public final class PagerScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final LinearLayoutCompat topBar;

  /**
   * The root and contentLayout are both ConstraintLayout, so passing them in swapped order
   * compiles but makes getRoot expose the wrong layout.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * mainPager and secondaryPager share the ViewPager type and bannerPager is a CustomViewPager.
   * Each is stored separately and needs its own adapter from the caller.
   */
  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final LinearLayoutCompat tabBar;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LinearLayoutCompat filterBar;

  @NonNull
  public final LinearLayoutCompat sideBar;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ViewPager secondaryPager;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final CustomViewPager bannerPager;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Eighteen arguments are bound strictly by position. Same-typed groups, such as the four
   * LinearLayoutCompat bars or the three image buttons, can be swapped without a compile error.
   * NonNull is not checked at runtime, so a null surfaces only on first use.
   */
  public PagerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView searchButton,
      @NonNull LinearLayoutCompat topBar, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout contentLayout, @NonNull ViewPager mainPager,
      @NonNull RecyclerView recentList, @NonNull LinearLayoutCompat tabBar,
      @NonNull AppCompatEditText searchInput, @NonNull LinearLayoutCompat filterBar,
      @NonNull LinearLayoutCompat sideBar, @NonNull RecyclerView resultList,
      @NonNull ViewPager secondaryPager, @NonNull AppCompatTextView emptyText,
      @NonNull CustomViewPager bannerPager, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.searchButton = searchButton;
    this.topBar = topBar;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.mainPager = mainPager;
    this.recentList = recentList;
    this.tabBar = tabBar;
    this.searchInput = searchInput;
    this.filterBar = filterBar;
    this.sideBar = sideBar;
    this.resultList = resultList;
    this.secondaryPager = secondaryPager;
    this.emptyText = emptyText;
    this.bannerPager = bannerPager;
    this.closeButton = closeButton;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }
}
