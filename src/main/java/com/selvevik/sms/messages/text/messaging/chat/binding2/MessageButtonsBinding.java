/*
 * Wraps a LinearLayout root and exposes one MessagesTextViewMsg as titleText; both references are
 * set once in the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class MessageButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessagesTextViewMsg titleText;

  /**
   * Parameters are positional and three share the MessagesTextViewMsg type, so passing them out of
   * order compiles but can put the wrong view in titleText.
   */
  public MessageButtonsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton primaryButton,
      @NonNull MessagesTextViewMsg titleText, @NonNull RecyclerView listView,
      @NonNull MessagesTextViewMsg subtitleText, @NonNull MessagesTextViewMsg captionText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
