/*
 * Holds the views of a group info item under a ConstraintLayout root, stored once by the
 * constructor. getRoot returns the root as a View, and getRootView returns the same object as a
 * ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.GroupAvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class GroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarViewMsg avatar;

  @NonNull
  public final MessagesTextViewMsg nameText;

  @NonNull
  public final ConstraintLayout content;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so setting this field's visibility hides or shows that set as a whole.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View divider;

  @NonNull
  public final MessagesTextViewMsg timeText;

  @NonNull
  public final MessagesTextViewMsg previewText;

  /**
   * timeText and previewText come last, after content, contentGroup and divider, which is not the
   * order of the fields above. Callers must follow this signature.
   */
  public GroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupAvatarViewMsg avatar, @NonNull MessagesTextViewMsg nameText,
      @NonNull ConstraintLayout content, @NonNull Group contentGroup, @NonNull View divider,
      @NonNull MessagesTextViewMsg timeText, @NonNull MessagesTextViewMsg previewText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.content = content;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.timeText = timeText;
    this.previewText = previewText;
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
