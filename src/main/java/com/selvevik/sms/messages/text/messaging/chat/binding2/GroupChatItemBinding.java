/*
 * Keeps the views of a group chat row, a group avatar and three text lines, together with its
 * ConstraintLayout root, which getRoot returns with that concrete type.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.GroupAvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class GroupChatItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarViewMsg groupAvatar;

  @NonNull
  public final MessagesTextViewMsg title;

  @NonNull
  public final MessagesTextViewMsg subtitle;

  @NonNull
  public final MessagesTextViewMsg footer;

  /**
   * Each field is set straight from its argument. title, subtitle and footer share a type, so only
   * their position in the call keeps them apart.
   */
  public GroupChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupAvatarViewMsg groupAvatar, @NonNull MessagesTextViewMsg title,
      @NonNull MessagesTextViewMsg subtitle, @NonNull MessagesTextViewMsg footer) {
    this.rootView = rootView;
    this.groupAvatar = groupAvatar;
    this.title = title;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
