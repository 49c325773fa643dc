/*
 * Holds a ConstraintLayout root and six child views, among them a CircularRevealFrameLayout, a
 * RecyclerView and a TextView. They are given to the constructor already found and exposed as
 * public final fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material CircularRevealFrameLayout, which can clip its content to a reveal circle that the
   * caller sets.
   */
  public final CircularRevealFrameLayout revealLayout;

  public final CardView card;

  /**
   * Plain View type, so the layout may use any view class here.
   */
  public final View divider;

  public final RecyclerView list;

  public final Toolbar toolbar;

  public final TextView emptyText;

  public ToolbarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularRevealFrameLayout revealLayout, @NonNull CardView card,
      @NonNull View divider, @NonNull RecyclerView list, @NonNull Toolbar toolbar,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.revealLayout = revealLayout;
    this.card = card;
    this.divider = divider;
    this.list = list;
    this.toolbar = toolbar;
    this.emptyText = emptyText;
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
