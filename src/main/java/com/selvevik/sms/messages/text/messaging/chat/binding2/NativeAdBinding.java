/*
 * Gathers one layout's views under a ConstraintLayout root into seventeen public final fields: a
 * CircularRevealFrameLayout, two inner ConstraintLayouts, seven plain View dividers, four
 * MessagesTextViewMsg texts, two ImageViews and a nested ToolbarBinding. The constructor stores
 * each reference once and does no lookup, so the caller decides which view lands in which field.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class NativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Material's CircularRevealFrameLayout, so callers can drive a circular reveal on it
   * through that class's API.
   */
  @NonNull
  public final CircularRevealFrameLayout circularRevealLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The seven divider fields are typed as plain View, so only View methods such as setVisibility
   * apply to them without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final MessagesTextViewMsg titleText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final MessagesTextViewMsg subtitleText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final MessagesTextViewMsg messageText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MessagesTextViewMsg timeText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View shadowDivider;

  /**
   * Same nested type as AdLinearBinding.adBinding; its views are reached one level down through
   * it.
   */
  @NonNull
  public final ToolbarBinding adBinding;

  /**
   * Arguments are positional with several of one type, seven Views and four text views, so an
   * order slip compiles silently; match the field order.
   */
  public NativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularRevealFrameLayout circularRevealLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull View topDivider,
      @NonNull MessagesTextViewMsg titleText, @NonNull ImageView badgeImage,
      @NonNull MessagesTextViewMsg subtitleText, @NonNull View bottomDivider,
      @NonNull View middleDivider, @NonNull ConstraintLayout footerLayout,
      @NonNull View headerDivider, @NonNull MessagesTextViewMsg messageText,
      @NonNull ImageView avatarImage, @NonNull MessagesTextViewMsg timeText,
      @NonNull View leftDivider, @NonNull View rightDivider, @NonNull View shadowDivider,
      @NonNull ToolbarBinding adBinding) {
    this.rootView = rootView;
    this.circularRevealLayout = circularRevealLayout;
    this.contentLayout = contentLayout;
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.subtitleText = subtitleText;
    this.bottomDivider = bottomDivider;
    this.middleDivider = middleDivider;
    this.footerLayout = footerLayout;
    this.headerDivider = headerDivider;
    this.messageText = messageText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.shadowDivider = shadowDivider;
    this.adBinding = adBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
