/*
 * Keeps final references to the views of one list row, all supplied to the constructor and never
 * changed afterwards. The row's root is a LinearLayoutCompat, and getRoot and getRootView both
 * return that same object. Text is spread across five AppCompatTextView fields and images across
 * three AppCompatImageView fields. Setting their content is left to the caller.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final LinearLayoutCompat rowContainer;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final LinearLayoutCompat actionsContainer;

  @NonNull
  public final LinearLayoutCompat footerContainer;

  /**
   * badge is typed AdContainerBinding rather than as a widget, so it is a separate object; this
   * class only stores the reference and never reaches into it.
   */
  @NonNull
  public final AdContainerBinding badge;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView extraText;

  /**
   * Arguments are bound by position, and the five text views and five LinearLayoutCompat
   * parameters (counting the root) share types. Swapping two of them compiles without error and
   * binds the wrong view.
   */
  public ListItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatImageView avatarImage, @NonNull LinearLayoutCompat rowContainer,
      @NonNull LinearLayoutCompat infoContainer, @NonNull AppCompatImageView statusIcon,
      @NonNull LinearLayoutCompat actionsContainer, @NonNull LinearLayoutCompat footerContainer,
      @NonNull AdContainerBinding badge, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView countText, @NonNull AppCompatTextView extraText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.rowContainer = rowContainer;
    this.infoContainer = infoContainer;
    this.statusIcon = statusIcon;
    this.actionsContainer = actionsContainer;
    this.footerContainer = footerContainer;
    this.badge = badge;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.countText = countText;
    this.extraText = extraText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }
}
