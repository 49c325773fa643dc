/*
 * Holds the views of a group chat row under a ConstraintLayout root: a RecyclerView, a group
 * avatar, three text views and a divider. Each is set once by the constructor. getRoot and
 * getRootView return the same root, typed as View and as ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.GroupAvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class GroupChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GroupAvatarViewMsg avatar;

  /**
   * nameText, timeText and previewText share the type MessagesTextViewMsg, so only the order of
   * the constructor arguments decides which view lands in which field.
   */
  @NonNull
  public final MessagesTextViewMsg nameText;

  @NonNull
  public final MessagesTextViewMsg timeText;

  @NonNull
  public final MessagesTextViewMsg previewText;

  @NonNull
  public final View divider;

  /**
   * Example: passing timeText's view third and nameText's view fourth compiles, and a later
   * nameText.setText call then writes into the time slot.
   */
  public GroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull GroupAvatarViewMsg avatar,
      @NonNull MessagesTextViewMsg nameText, @NonNull MessagesTextViewMsg timeText,
      @NonNull MessagesTextViewMsg previewText, @NonNull View divider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.previewText = previewText;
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
