/*
 * Holds typed references to a LinearLayout root, an image, an inner LinearLayout and two
 * MessagesTextViewMsg texts. The constructor stores them as given, and getRoot and getRootLayout
 * return the same root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBinding;

public final class MessageSimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MessagesTextViewMsg primaryText;

  @NonNull
  public final MessagesTextViewMsg secondaryText;


  /**
   * The parameter order differs from the field order, because primaryText comes before
   * contentLayout. Callers must follow this constructor, and a swap of primaryText and
   * secondaryText would still compile.
   */
  public MessageSimBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull MessagesTextViewMsg primaryText,
      @NonNull LinearLayout contentLayout, @NonNull MessagesTextViewMsg secondaryText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.contentLayout = contentLayout;
    this.secondaryText = secondaryText;

  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootView;
  }
}
