/*
 * Groups a conversation list's RecyclerView and four text views with their ConstraintLayout root.
 * It only stores what the constructor receives, and getRoot returns the root typed as
 * ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class ConversationListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MessagesTextViewMsg first;

  @NonNull
  public final MessagesTextViewMsg second;

  @NonNull
  public final MessagesTextViewMsg third;

  @NonNull
  public final MessagesTextViewMsg fourth;

  /**
   * The four MessagesTextViewMsg arguments share one type, so first through fourth are told apart
   * only by position. Passing them in another order would silently bind the wrong views.
   */
  public ConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MessagesTextViewMsg first,
      @NonNull MessagesTextViewMsg second, @NonNull MessagesTextViewMsg third,
      @NonNull MessagesTextViewMsg fourth) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
