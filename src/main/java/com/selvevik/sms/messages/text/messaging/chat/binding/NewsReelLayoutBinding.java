package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;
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

/**
 * This class binds a news reel layout to the Java code.
 * It holds references to the views of the layout.
 */
public final class NewsReelLayoutBinding implements ViewBinding {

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
   * Parameter order differs from field order, and several names change. hint becomes signature,
   * tvHint time, line viewLine, backgroundImage thumbnail, controlBar footer, controlBarText
   * footText, parentContainer layout and loader loadingProgress. Many parameters share a type, so
   * a swapped argument still compiles. Callers must match by position.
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
    // layout is set from parentContainer, not from rootView. The two share a type and are kept
    // apart only by argument position.
    this.layout = parentContainer;
    this.viewLine = line;
    this.loadingProgress = loader;
    this.dataLayout = dataLayout;
    this.titleAlert = titleAlert;
    this.communityAlert = communityAlert;
    this.iconAlert = iconAlert;
    this.newMode = newMode;
    // fl is assigned last but is the sixth parameter. Nothing else here checks it.
    this.fl = fl;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot().
   */
  @NonNull
  public View getRootView() {
    return rootView;
  }

}
