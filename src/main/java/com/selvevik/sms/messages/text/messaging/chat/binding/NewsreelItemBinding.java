/*
 * Holds the root layout, a description text view, a photo view and a content layout for one
 * newsreel item. The constructor sets each once into a final field. The two custom view types are
 * stored as passed and are not configured here. getRoot and getRootView both return the private
 * root, and getRoot types it as ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.SeeMoreTextView;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.custom.ZoomImageView;

public final class NewsreelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeeMoreTextView descriptionText;

  @NonNull
  public final ZoomImageView photoImage;

  @NonNull
  public final RelativeLayout contentLayout;

  public NewsreelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeeMoreTextView descriptionText, @NonNull ZoomImageView photoImage,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.photoImage = photoImage;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }
}
