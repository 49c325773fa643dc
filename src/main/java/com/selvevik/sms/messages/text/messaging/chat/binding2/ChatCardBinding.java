/*
 * Holds the views of a card item under a ConstraintLayout root as final public fields, all set
 * once by the constructor. getRoot satisfies ViewBinding with a plain View. getRootView returns
 * the same root typed as ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class ChatCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * materialCard and cardView are separate constructor arguments of different card types, and
   * nothing in this class links one to the other.
   */
  @NonNull
  public final MaterialCardView materialCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  public ChatCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView materialCard, @NonNull CardView cardView, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView icon, @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.materialCard = materialCard;
    this.cardView = cardView;
    this.frame = frame;
    this.icon = icon;
    this.title = title;
    this.divider = divider;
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
