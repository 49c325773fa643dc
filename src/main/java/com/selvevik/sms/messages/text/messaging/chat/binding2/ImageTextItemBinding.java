/*
 * Keeps an already-found menu row's views (a left icon, a right icon and a title) and exposes the
 * row's ConstraintLayout both typed and as a plain View.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatTextView tvMenuTitle;

  /**
   * Stores each argument as given. The two icon arguments share a type, so swapping them compiles
   * but flips left and right.
   */
  public ImageTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLeftIcon, @NonNull AppCompatImageView ivRightIcon,
      @NonNull AppCompatTextView tvMenuTitle) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvMenuTitle = tvMenuTitle;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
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
