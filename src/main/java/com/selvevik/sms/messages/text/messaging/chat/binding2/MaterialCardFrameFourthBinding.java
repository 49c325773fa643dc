/*
 * Wraps an already located card layout: the MaterialCardView root, one FrameLayout and one other
 * view, all stored once by the constructor in final fields and only read afterwards.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class MaterialCardFrameFourthBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View innerView;

  // Nothing is looked up or validated here; each argument is stored as given.
  public MaterialCardFrameFourthBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout contentFrame, @NonNull View innerView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.innerView = innerView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
