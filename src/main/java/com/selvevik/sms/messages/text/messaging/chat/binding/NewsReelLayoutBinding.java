/*
 * Builds and holds the views of the news reel screen: inflate creates the news_reel_layout view,
 * bind looks up each child by id and passes it to the constructor, and callers then read the
 * public fields or the named getters. The getters give screen-level names to fields whose own
 * names do not describe them. Several pairs of getters return the same field, so either name of a
 * pair reaches the same view. Call inflate or bind first; the getters only read fields set once in
 * the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.NestedScrollableHost;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.VerticalViewPager;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.sms.messages.text.messaging.chat.R;

/**
 * This class binds a news reel layout to the Java code.
 * It holds references to the views of the layout.
 */
public final class NewsReelLayoutBinding implements ViewBinding {

  /**
   * Private, so the root is reached through getRoot or getRootView, which both return this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The vertical view pager.
   */
  @NonNull
  public final VerticalViewPager pager;

  /**
   * The nested scrollable host.
   */
  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final AppCompatTextView signature;

  @NonNull
  public final TextView time;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final LinearLayoutCompat footer;

  @NonNull
  public final AppCompatTextView footText;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View viewLine;

  /**
   * The shimmer view.
   */
  @NonNull
  public final ShimmerFrameLayout loadingProgress;

  @NonNull
  public final LinearLayoutCompat dataLayout;

  @NonNull
  public final RelativeLayout fl;

  @NonNull
  public final TextView titleAlert;

  @NonNull
  public final TextView communityAlert;

  @NonNull
  public final AppCompatImageView iconAlert;

  @NonNull
  public final AppCompatTextView newMode;

  /**
   * bind fills these parameters by position, and their names do not match the fields: hint goes to
   * signature, tvHint to time, line to viewLine, backgroundImage to thumbnail, controlBar to
   * footer, controlBarText to footText, parentContainer to layout and loader to loadingProgress.
   */
  public NewsReelLayoutBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppCompatTextView hint,
                               @NonNull TextView tvHint,
                               @NonNull View line,
                               @NonNull AppCompatImageView backgroundImage,
                               @NonNull RelativeLayout fl,
                               @NonNull LinearLayoutCompat controlBar,
                               @NonNull AppCompatTextView controlBarText,
                               @NonNull NestedScrollableHost scrollHost,
                               @NonNull ConstraintLayout parentContainer,
                               @NonNull VerticalViewPager pager,
                               @NonNull ShimmerFrameLayout loader,
                               @NonNull LinearLayoutCompat dataLayout,
                               @NonNull TextView titleAlert,
                               @NonNull TextView communityAlert,
                               @NonNull AppCompatImageView iconAlert,
                               @NonNull AppCompatTextView newMode) {
    this.rootView = rootView;
    this.pager = pager;
    this.scrollHost = scrollHost;
    this.signature = hint;
    this.time = tvHint;
    this.thumbnail = backgroundImage;
    this.footer = controlBar;
    this.footText = controlBarText;
    this.layout = parentContainer;
    this.viewLine = line;
    this.loadingProgress = loader;
    this.dataLayout = dataLayout;
    this.titleAlert = titleAlert;
    this.communityAlert = communityAlert;
    this.iconAlert = iconAlert;
    this.newMode = newMode;
    this.fl = fl;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }

  /** Inflates layout/news_reel_layout. */
  @NonNull
  public static NewsReelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsReelLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than the parent, while a non-null parent still supplies layout params. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent; otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.news_reel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then finds the children under the freshly inflated root.
    return bind(root);
  }

  @NonNull
  public static NewsReelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup result goes straight into a constructor position, so this order must match the
    // parameter order exactly. For example, the view under news_reel_tab_all becomes hint and so
    // signature, the fifth, news_reel_progress, becomes fl, and the last, news_reel_tab_trending,
    // becomes newMode. findViewById returns null for an id absent from the layout, and that null
    // reaches the field unchecked, so no missing-view exception is thrown here. A root that is not
    // a ConstraintLayout fails the cast with ClassCastException.
    return new NewsReelLayoutBinding((ConstraintLayout) rootView,
        rootView.findViewById(R.id.news_reel_tab_all),
        rootView.findViewById(R.id.news_reel_tab_top),
        rootView.findViewById(R.id.news_reel_line),
        rootView.findViewById(R.id.news_reel_no_news_image),
        rootView.findViewById(R.id.news_reel_progress),
        rootView.findViewById(R.id.news_reel_message_panel),
        rootView.findViewById(R.id.news_reel_message),
        rootView.findViewById(R.id.news_reel_scroll_host),
        rootView.findViewById(R.id.news_reel_action_row),
        rootView.findViewById(R.id.news_reel_pager),
        rootView.findViewById(R.id.news_reel_shimmer),
        rootView.findViewById(R.id.news_reel_tabs),
        rootView.findViewById(R.id.news_reel_caption),
        rootView.findViewById(R.id.news_reel_tab_bookmark),
        rootView.findViewById(R.id.news_reel_offline_image),
        rootView.findViewById(R.id.news_reel_tab_trending));
  }

  // The names NewsReelFragment and ReelPagerUpdater read these views under.

  /** The tab row. */
  @NonNull
  public LinearLayoutCompat getContentLayout() {
    // Returns the view bound from news_reel_tabs.
    return dataLayout;
  }

  /** The "all" tab. */
  @NonNull
  public AppCompatTextView getTitleText() {
    return signature;
  }

  /** The "top" tab. */
  @NonNull
  public TextView getTimeText() {
    return time;
  }

  /** The "trending" tab. */
  @NonNull
  public AppCompatTextView getAuthorText() {
    return newMode;
  }

  /** The "bookmark" tab. */
  @NonNull
  public TextView getSubtitleText() {
    return communityAlert;
  }

  /** The row that shows the current topic. */
  @NonNull
  public ConstraintLayout getActionRow() {
    return layout;
  }

  /** The current topic's name. */
  @NonNull
  public TextView getCaptionText() {
    return titleAlert;
  }

  @NonNull
  public RelativeLayout getProgressLayout() {
    return fl;
  }

  /**
   * Same field as getProgressLayout; both return the view bound from news_reel_progress.
   */
  @NonNull
  public RelativeLayout getLoaderView() {
    return fl;
  }

  @NonNull
  public ShimmerFrameLayout getShimmerView() {
    return loadingProgress;
  }

  /**
   * Same field as getShimmerView; both return the view bound from news_reel_shimmer.
   */
  @NonNull
  public ShimmerFrameLayout getShimmerLayout() {
    return loadingProgress;
  }

  /**
   * Same object as the public pager field, bound from news_reel_pager.
   */
  @NonNull
  public VerticalViewPager getViewPager() {
    return pager;
  }

  /** The no-news panel. */
  @NonNull
  public LinearLayoutCompat getNoNewsLayout() {
    return footer;
  }

  /**
   * Same field as getNoNewsLayout; both return the view bound from news_reel_message_panel.
   */
  @NonNull
  public LinearLayoutCompat getNoNewsResult() {
    return footer;
  }

  /** The panel's image when the service answered with no news. */
  @NonNull
  public AppCompatImageView getNoNewsImage() {
    // Bound from news_reel_no_news_image, a separate view from the one getBadgeIcon returns, which
    // is bound from news_reel_offline_image.
    return thumbnail;
  }

  /** The panel's image when the request failed. */
  @NonNull
  public AppCompatImageView getBadgeIcon() {
    return iconAlert;
  }

  /** The panel's message. */
  @NonNull
  public AppCompatTextView getCountText() {
    return footText;
  }

  /**
   * Same field as getCountText; both return the view bound from news_reel_message.
   */
  @NonNull
  public AppCompatTextView getNoNewsMessage() {
    return footText;
  }
}
