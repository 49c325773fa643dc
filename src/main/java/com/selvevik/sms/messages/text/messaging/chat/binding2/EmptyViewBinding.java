package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Has no child views; getRoot returns the single RelativeLayout passed in.
 */
public final class EmptyViewBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  public EmptyViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }
}
