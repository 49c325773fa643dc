/*
 * Holds an already-found card view and the image used as its background, and hands the card out
 * both as its MaterialCardView type and as the plain View that ViewBinding asks for.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView cardBg;

  public CardImageBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView cardBg) {
    this.rootView = rootView;
    this.cardBg = cardBg;
  }

  /**
   * Returns the same object as getRoot, but typed, so card-specific setters need no cast.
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
