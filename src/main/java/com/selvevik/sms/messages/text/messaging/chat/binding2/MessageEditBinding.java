/*
 * Holds the views of a message entry bar under a ConstraintLayout root: a MessagesEditTextMsg
 * input, four icon views (attach, emoji, send, voice) and a divider. Each is stored once in a
 * final field. getRoot gives the root as a View, and getRootView gives the same object as a
 * ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;

public final class MessageEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MessagesEditTextMsg input;

  /**
   * attach, emoji, send and voice are all AppCompatImageView and are filled by position, so
   * swapping two of them compiles and wires a click handler to the wrong icon.
   */
  @NonNull
  public final AppCompatImageView attach;

  @NonNull
  public final AppCompatImageView emoji;

  @NonNull
  public final AppCompatImageView send;

  @NonNull
  public final AppCompatImageView voice;

  @NonNull
  public final View divider;

  /**
   * The LinearLayout arguments come between voice and divider, so divider is always the last
   * argument.
   */
  public MessageEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MessagesEditTextMsg input, @NonNull AppCompatImageView attach,
      @NonNull AppCompatImageView emoji, @NonNull AppCompatImageView send,
      @NonNull AppCompatImageView voice, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout middleLayout, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.input = input;
    this.attach = attach;
    this.emoji = emoji;
    this.send = send;
    this.voice = voice;
    this.divider = divider;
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
