/*
 * Holds an AppCompatImageView root and a second AppCompatImageView named image. getRoot gives the
 * root as a View, and getRootView gives it with its concrete type.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageAvatarBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Both arguments have the same type and are stored in separate fields, so their order alone
   * decides which one becomes the root.
   */
  public ImageAvatarBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public AppCompatImageView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
