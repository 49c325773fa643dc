/*
 * Holds a ConstraintLayout root, an inner ConstraintLayout and a RecyclerView, each set once by
 * the constructor. The root is reachable only through getRoot as a View, so a caller must cast to
 * use ConstraintLayout methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * The list view is exposed directly, so a caller attaches its adapter and layout manager through
   * this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public ChatListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
