/*
 * Holds the views of a ConstraintLayout screen built around a RecyclerView: a header with an image
 * and a title, a footer row with an action text and a divider, and a nested ad binding. No bind or
 * inflate method appears here, so the caller constructs it from views it has already found.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * This class holds the views of a layout with a RecyclerView.
 * It provides access to the views defined in the layout.
 */
public final class RecyclerLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat header;

  /**
   * The title text view.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * The image view.
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * Ad
   */
  @NonNull
  public final AdContainerAltBinding adContainer;

  @NonNull
  public final LinearLayoutCompat footerRow;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final View divider;

  /**
   * Parameter names differ from the fields: rootImage fills image, tvTitle fills title, rootHeader
   * fills header, moreAction fills actionText and ln fills adContainer.
   */
  public RecyclerLayoutBinding(@NonNull ConstraintLayout rootView,
                               @NonNull AppCompatImageView rootImage,
                               @NonNull AppCompatTextView tvTitle,
                               @NonNull LinearLayoutCompat rootHeader,
                               @NonNull RecyclerView recyclerView,
                               @NonNull LinearLayoutCompat footerRow,
                               @NonNull AdContainerAltBinding ln,
                               @NonNull AppCompatTextView moreAction,
                               @NonNull View divider) {
    this.rootView = rootView;
    this.image = rootImage;
    this.title = tvTitle;
    this.header = rootHeader;
    this.recyclerView = recyclerView;
    this.footerRow = footerRow;
    // adContainer is a whole AdContainerAltBinding, not a view: the ad FrameLayout is reached as
    // adContainer.adContainer and its RelativeLayout root through adContainer.getRoot().
    // AdContainerAltBinding.bind produces one and throws NullPointerException when fl_ad is
    // missing.
    this.adContainer = ln;
    this.actionText = moreAction;
    this.divider = divider;
  }

  /**
   * getRoot and getRootView return the same root, typed here as ConstraintLayout and below as
   * View.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }

}
