/*
 * Holds a LinearLayout row with a divider, an icon and a MessagesTextViewMsg message. The
 * constructor fills each final field once. getRoot and getRootView return the same LinearLayout,
 * typed as View and as LinearLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class LinearImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Typed as the custom text view, so its own members are reachable without a cast.
   */
  @NonNull
  public final MessagesTextViewMsg message;

  public LinearImageBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull MessagesTextViewMsg message) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
