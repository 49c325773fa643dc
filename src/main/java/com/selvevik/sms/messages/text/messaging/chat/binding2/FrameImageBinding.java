/*
 * Wraps a FrameLayout root with an AppCompatImageView and a second FrameLayout, contentFrame, held
 * apart from the root; the three references are fixed at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final FrameLayout contentFrame;

  public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconImage,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout passed as rootView, which may be a different view from
    // contentFrame.
    return rootView;
  }
}
