/*
 * Holds the views of one list item rooted in a LinearLayoutCompat: a placeholder view, an icon, a
 * shimmer loader and a title text. No inflate or bind method appears here, so the caller must find
 * these views and pass them in.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A class holding the views of a shimmer item layout.
 */
public final class ItemSearchTopicSubBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View placeholder;

  /**
   * The image view in the shimmer item layout.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * The text view in the shimmer item layout.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameter tvTitle fills the field titleText; the other parameters keep their names.
   */
  public ItemSearchTopicSubBinding(@NonNull LinearLayoutCompat rootView,
                             @NonNull View placeholder,
                             @NonNull AppCompatImageView icon,
                             @NonNull ShimmerFrameLayout shimmerView,
                             @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.icon = icon;
    this.shimmerView = shimmerView;
    this.titleText = tvTitle;
  }

  /**
   * getRoot and getRootView return the same root, typed here as LinearLayoutCompat and below as
   * View.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }


}
