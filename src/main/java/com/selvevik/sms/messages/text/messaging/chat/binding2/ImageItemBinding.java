/*
 * Holds a ConstraintLayout root plus its CardView, plain ImageView and ShapeableImageView; the
 * constructor only stores them, and getRoot returns the layout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView shapeableImage;

  /**
   * Parameter order puts shapeableImage before image; a ShapeableImageView also fits the image
   * slot, so swapped arguments can compile.
   */
  public ImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull ShapeableImageView shapeableImage, @NonNull ImageView image) {
    this.rootView = rootView;
    this.card = card;
    this.shapeableImage = shapeableImage;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
