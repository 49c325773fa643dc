/*
 * Holds a LinearLayout root, an inner LinearLayout and a MessagesTextViewMsg, each set once by the
 * constructor. The root is exposed only through getRoot as a View, so a caller that needs
 * LinearLayout methods must cast.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class LinearTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MessagesTextViewMsg message;

  public LinearTextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull MessagesTextViewMsg message) {
    this.rootView = rootView;
    this.layout = layout;
    this.message = message;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
