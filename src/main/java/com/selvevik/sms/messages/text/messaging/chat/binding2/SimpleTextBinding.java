/*
 * Pairs a LinearLayout root with its single MessagesTextViewMsg child, both supplied by the
 * caller; getRoot and getRootView return the same LinearLayout, one as View and one typed.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class SimpleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  public final MessagesTextViewMsg text;

  public SimpleTextBinding(@NonNull LinearLayout rootView, @NonNull MessagesTextViewMsg text) {
    this.rootView = rootView;
    this.text = text;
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
