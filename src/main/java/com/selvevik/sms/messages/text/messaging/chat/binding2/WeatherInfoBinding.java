/*
 * Collects the views of a weather info card around a ConstraintLayout root: two icons, four text
 * views, and header and footer layouts. The class only stores what it is given and does no
 * inflation or lookup.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A card with header and footer ConstraintLayouts besides the root, which getRoot returns.
 */
public final class WeatherInfoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Arguments are stored in order without checks. header, footer and the root are all
   * ConstraintLayouts, and the four text views all share TextView, so callers must keep to the
   * parameter order.
   */
  public WeatherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView captionText, @NonNull ConstraintLayout footer) {
    this.rootView = rootView;
    this.header = header;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.footer = footer;
  }

  /**
   * The root comes back typed as View, so reaching ConstraintLayout methods needs a cast.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
