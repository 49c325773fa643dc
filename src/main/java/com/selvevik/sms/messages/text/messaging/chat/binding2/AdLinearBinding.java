/*
 * Holds a LinearLayoutCompat root and a nested ToolbarBinding, so that binding's views are reached
 * through adBinding; both references are fixed at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class AdLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarBinding adBinding;

  public AdLinearBinding(@NonNull LinearLayoutCompat rootView, @NonNull ToolbarBinding adBinding) {
    this.rootView = rootView;
    this.adBinding = adBinding;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
