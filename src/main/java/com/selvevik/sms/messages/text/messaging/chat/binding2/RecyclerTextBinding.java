package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root with a divider, a RecyclerView and an AppCompatTextView label,
 * each set once by the constructor. The root is reachable only through getRoot as a View, so a
 * caller needing ConstraintLayout methods must cast.
 */
public final class RecyclerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * The list view is exposed directly, so callers set its adapter and layout manager through this
   * field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView label;

  public RecyclerTextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
