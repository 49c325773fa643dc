/*
 * Keeps an already-found menu row's views (title, subtitle, arrow icon, divider line and an inner
 * layout) and exposes the row's ConstraintLayout both typed and as a plain View. Nothing is
 * inflated or looked up here.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextPairItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatTextView tvMenuSubtitle;

  @NonNull
  public final AppCompatTextView tvMenuTitle;

  @NonNull
  public final View viewLine;

  /**
   * The divider viewLine is the second parameter, though its field comes last, so callers must
   * follow this parameter order. Swapping the two text arguments compiles but exchanges title and
   * subtitle.
   */
  public TextPairItemBinding(@NonNull ConstraintLayout rootView, @NonNull View viewLine,
      @NonNull ConstraintLayout layoutMenu, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatTextView tvMenuSubtitle, @NonNull AppCompatTextView tvMenuTitle) {
    this.rootView = rootView;
    this.layoutMenu = layoutMenu;
    this.ivArrow = ivArrow;
    this.tvMenuSubtitle = tvMenuSubtitle;
    this.tvMenuTitle = tvMenuTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns rootView, not layoutMenu; the two are set from separate arguments.
   */
  @NonNull
  public ConstraintLayout getLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
