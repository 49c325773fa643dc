/*
 * Binds an already inflated secure-chat view. bind checks that four child ids exist under the
 * given root, then builds the binding from that root and the tv_learn_more text view. The root is
 * stored twice, as rootView and as container, so both fields refer to one LinearLayout. If a child
 * is missing, bind throws an exception naming the first id it could not find.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBindings;

public final class SecureChatBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MessagesTextViewMsg tvLearnMore;

  public SecureChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull MessagesTextViewMsg tvLearnMore) {
    this.rootView = rootView;
    this.container = container;
    this.tvLearnMore = tvLearnMore;
  }

  @NonNull
  public static SecureChatBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException rather than the missing-view message.
    LinearLayout container = (LinearLayout) rootView;

    // Each required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      id = R.id.ivSecureConv;
      // ivSecureConv, textView and tvDescription are only checked for presence and are not kept in
      // the binding.
      AppCompatImageView ivSecureConv = ViewBindings.findChildViewById(rootView, R.id.ivSecureConv);
      if (ivSecureConv == null) {
        break missingId;
      }

      id = R.id.textView;
      MessagesTextViewMsg textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MessagesTextViewMsg tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      MessagesTextViewMsg tvLearnMore = ViewBindings.findChildViewById(rootView, R.id.tv_learn_more);
      if (tvLearnMore == null) {
        break missingId;
      }

      return new SecureChatBinding((LinearLayout) rootView, container, tvLearnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
