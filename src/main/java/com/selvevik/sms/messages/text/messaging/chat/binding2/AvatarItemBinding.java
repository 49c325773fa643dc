/*
 * Bundles the three views of an avatar row with its RelativeLayout root, all supplied by the
 * caller, and getRoot returns that root with its concrete type.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class AvatarItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarViewMsg avatar;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final MessagesTextViewMsg message;

  /**
   * Keeps the views as passed, with no lookup or null check. content and the root are both
   * RelativeLayouts, so only argument order decides which is which.
   */
  public AvatarItemBinding(@NonNull RelativeLayout rootView, @NonNull AvatarViewMsg avatar,
      @NonNull RelativeLayout content, @NonNull MessagesTextViewMsg message) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.message = message;
  }

  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }
}
