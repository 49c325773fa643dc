/*
 * Holds a ConstraintLayout root, an inner layout and one MessagesTextViewMsg for a message line,
 * each stored once in a final field. getRoot and getRootView return the same root object, typed as
 * View and as ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class ChatMessageTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Typed as the custom MessagesTextViewMsg, so callers can use that class's own members without a
   * cast.
   */
  @NonNull
  public final MessagesTextViewMsg message;

  public ChatMessageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull MessagesTextViewMsg message) {
    this.rootView = rootView;
    this.layout = layout;
    this.message = message;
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
