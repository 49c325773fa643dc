package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding class for a layout with an image and a text.
 * This class provides access to the views defined in that layout.
 */
public final class ItemImageTextBinding implements ViewBinding {

  /**
   * Both getRoot() and getRootView() return this one object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All fields are final and set once in the constructor, so a binding stays tied to one view
   * tree.
   */
  @NonNull
  public final View divider;

  /**
   * Icon image view.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Title text view.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Constructor to initialize the view binding with the provided views.
   *
   * @param rootView  The root view of the layout.
   * @param divider   The divider view.
   * @param icon      The icon image view.
   * @param titleText The title text view.
   */
  public ItemImageTextBinding(@NonNull LinearLayoutCompat rootView,
                              @NonNull View divider,
                              @NonNull AppCompatImageView icon,
                              @NonNull AppCompatTextView titleText) {
    // No checks are made here, so a null or mismatched view is stored exactly as passed.
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.titleText = titleText;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view.
   */
  @NonNull
  public View getRootView() {
    return rootView;
  }


}
