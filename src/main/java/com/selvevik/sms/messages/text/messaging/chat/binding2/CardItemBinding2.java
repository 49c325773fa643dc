/*
 * Keeps references to a card row's views (an outer card, a background image, an icon and two text
 * lines), all found by the caller and passed in. Nothing is inflated or looked up here.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView cardBg;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvCardTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  /**
   * Stores each argument as given. Several arguments share a type, so swapping two of the same
   * type compiles but binds the wrong view.
   */
  public CardItemBinding2(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull AppCompatImageView cardBg, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvCardTitle, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.card = card;
    this.cardBg = cardBg;
    this.ivIcon = ivIcon;
    this.tvCardTitle = tvCardTitle;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Returns rootView, not the card field. The two are the same object only when the caller passed
   * the same view for both.
   */
  @NonNull
  public MaterialCardView getCard() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
