/*
 * Wraps a ConstraintLayout root for ViewBinding callers. getRoot returns it as a View and
 * getRootView returns it as a ConstraintLayout, so both calls give the same object.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ChatHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public ChatHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
