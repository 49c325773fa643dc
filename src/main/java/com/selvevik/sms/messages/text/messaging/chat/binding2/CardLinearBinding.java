/*
 * Holds the views of a card layout as typed fields so callers reach them without id lookups. The
 * constructor stores each view once in a final field. getRoot, required by ViewBinding, and
 * getRootView return the same CardView; getRootView keeps the concrete type, so no cast is needed.
 * Two arguments are plain View and three are LinearLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardLinearBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout endLayout;

  /**
   * Arguments bind by position, and the three LinearLayout arguments share a type, so swapping
   * startLayout, centerLayout and endLayout still compiles but fills the wrong fields.
   */
  public CardLinearBinding(@NonNull CardView rootView, @NonNull View topDivider,
      @NonNull View bottomDivider, @NonNull LinearLayout startLayout,
      @NonNull LinearLayout centerLayout, @NonNull LinearLayout endLayout) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.startLayout = startLayout;
    this.centerLayout = centerLayout;
    this.endLayout = endLayout;
  }

  @NonNull
  public CardView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
