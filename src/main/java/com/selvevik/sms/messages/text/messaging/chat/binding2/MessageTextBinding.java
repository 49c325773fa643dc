/*
 * Holds a ConstraintLayout row with a divider, an icon, a MessagesTextViewMsg message and an
 * AppCompatTextView label, each set once by the constructor. getRoot and getRootView return the
 * same root, typed as View and as ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class MessageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MessagesTextViewMsg message;

  /**
   * label is a plain AppCompatTextView, unlike message, so members that exist only on
   * MessagesTextViewMsg are not available on it.
   */
  @NonNull
  public final AppCompatTextView label;

  public MessageTextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView icon, @NonNull MessagesTextViewMsg message,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.message = message;
    this.label = label;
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
