/*
 * Collects the views of one screen under a ConstraintLayout root into twenty-seven public final
 * fields, so callers reach each part through a single object. Five fields are nested bindings that
 * carry their own views; the rest are plain views: five ConstraintLayout sections, two
 * FrameLayouts, two icons, a NestedScrollView, two RecyclerViews and ten text views. Nothing is
 * looked up or inflated here; the constructor only stores what it is given, and getRoot() returns
 * the outer root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * A nested binding; its views are reached through it, for example aqiBinding.aqiValueText,
   * rather than through fields of this class.
   */
  @NonNull
  public final AqiCardBinding aqiBinding;

  @NonNull
  public final SearchResultsBinding searchResultsBinding;

  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final FooterBinding footerBinding;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final ConstraintLayout weatherLayout;

  @NonNull
  public final ConstraintLayout appsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Two separate RecyclerViews; each needs its own adapter and layout manager set by the caller
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView appsRecycler;

  @NonNull
  public final RecyclerView shortcutsRecycler;

  /**
   * Another nested binding, held like aqiBinding and the other sub-bindings, so its views sit one
   * level down.
   */
  @NonNull
  public final EmptyStateBinding emptyStateBinding;

  /**
   * Ten AppCompatTextViews follow; this class sets none of their text, so any content comes from
   * the layout or from callers.
   */
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView temperatureText;

  @NonNull
  public final AppCompatTextView conditionText;

  @NonNull
  public final AppCompatTextView humidityText;

  @NonNull
  public final AppCompatTextView windText;

  @NonNull
  public final AppCompatTextView pressureText;

  @NonNull
  public final AppCompatTextView uvText;

  @NonNull
  public final AppCompatTextView visibilityText;

  /**
   * Arguments are positional and many share a type, so swapping two ConstraintLayouts or two text
   * views compiles but binds the wrong view; keep the order matching the field list.
   */
  public HomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topLayout, @NonNull ConstraintLayout searchLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull FrameLayout topFrame,
      @NonNull FrameLayout bottomFrame, @NonNull AqiCardBinding aqiBinding,
      @NonNull SearchResultsBinding searchResultsBinding, @NonNull HeaderBinding headerBinding,
      @NonNull FooterBinding footerBinding, @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatImageView menuIcon, @NonNull ConstraintLayout weatherLayout,
      @NonNull ConstraintLayout appsLayout, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView appsRecycler, @NonNull RecyclerView shortcutsRecycler,
      @NonNull EmptyStateBinding emptyStateBinding, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView dateText,
      @NonNull AppCompatTextView temperatureText, @NonNull AppCompatTextView conditionText,
      @NonNull AppCompatTextView humidityText, @NonNull AppCompatTextView windText,
      @NonNull AppCompatTextView pressureText, @NonNull AppCompatTextView uvText,
      @NonNull AppCompatTextView visibilityText) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.searchLayout = searchLayout;
    this.bottomLayout = bottomLayout;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.aqiBinding = aqiBinding;
    this.searchResultsBinding = searchResultsBinding;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.weatherLayout = weatherLayout;
    this.appsLayout = appsLayout;
    this.scrollView = scrollView;
    this.appsRecycler = appsRecycler;
    this.shortcutsRecycler = shortcutsRecycler;
    this.emptyStateBinding = emptyStateBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.temperatureText = temperatureText;
    this.conditionText = conditionText;
    this.humidityText = humidityText;
    this.windText = windText;
    this.pressureText = pressureText;
    this.uvText = uvText;
    this.visibilityText = visibilityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout, not topLayout or the root of any nested binding.
    return rootView;
  }
}
