/*
 * Holds the views of a weather detail screen under a ConstraintLayout root: sun and moon icons, a
 * SunMoonPathView, sunrise, sunset and temperature texts, city and date labels, and a divider. All
 * of them come from the constructor, which performs no lookup.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.weather.view.SunMoonPathView;

/**
 * Exposes views only and sets no text or image. The root is reachable through getRoot.
 */
public final class WeatherDetailBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView sunIcon;

  @NonNull
  public final AppCompatImageView moonIcon;

  @NonNull
  public final SunMoonPathView pathView;

  @NonNull
  public final AppCompatTextView sunriseText;

  @NonNull
  public final AppCompatTextView sunsetText;

  @NonNull
  public final AppCompatTextView temperatureText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  /**
   * Each argument goes to the field at the same position. Several arguments share a type (the two
   * icons, the three AppCompatTextViews, city and date), so a reordered call still compiles but
   * binds the wrong views.
   */
  public WeatherDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView sunIcon, @NonNull AppCompatImageView moonIcon,
      @NonNull SunMoonPathView pathView, @NonNull AppCompatTextView sunriseText,
      @NonNull AppCompatTextView sunsetText, @NonNull AppCompatTextView temperatureText,
      @NonNull TextView cityText, @NonNull TextView dateText, @NonNull View divider) {
    this.rootView = rootView;
    this.sunIcon = sunIcon;
    this.moonIcon = moonIcon;
    this.pathView = pathView;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.temperatureText = temperatureText;
    this.cityText = cityText;
    this.dateText = dateText;
    this.divider = divider;
  }

  /**
   * Returns the ConstraintLayout widened to View, so callers that need ConstraintLayout methods
   * must cast.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
