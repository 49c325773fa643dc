/*
 * Groups the views of one card under a ConstraintLayout root: an AqiMeterView, an inner
 * ConstraintLayout and three AppCompatTextViews, each assigned once in the constructor and exposed
 * as a public final field.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.weather.view.AqiMeterView;

public final class AqiCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AqiMeterView aqiMeter;

  @NonNull
  public final ConstraintLayout aqiLayout;

  @NonNull
  public final AppCompatTextView aqiValueText;

  @NonNull
  public final AppCompatTextView aqiLevelText;

  @NonNull
  public final AppCompatTextView aqiUnitText;

  /**
   * Stores references only; the caller must pass views that already sit inside rootView, since
   * nothing here checks that.
   */
  public AqiCardBinding(@NonNull ConstraintLayout rootView, @NonNull AqiMeterView aqiMeter,
      @NonNull ConstraintLayout aqiLayout, @NonNull AppCompatTextView aqiValueText,
      @NonNull AppCompatTextView aqiLevelText, @NonNull AppCompatTextView aqiUnitText) {
    this.rootView = rootView;
    this.aqiMeter = aqiMeter;
    this.aqiLayout = aqiLayout;
    this.aqiValueText = aqiValueText;
    this.aqiLevelText = aqiLevelText;
    this.aqiUnitText = aqiUnitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer root, not aqiLayout.
    return rootView;
  }
}
