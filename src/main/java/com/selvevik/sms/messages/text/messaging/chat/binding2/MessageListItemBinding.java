/*
 * Inflates the message list row and gathers its views into typed fields. bind is private, so
 * inflate is the only way to build one from a layout. inflate hands the new root to bind, which
 * looks up each child in turn and keeps the id being searched, so a failed lookup throws with that
 * id's resource name. The views with ids sim and textView2asd are checked but not kept, so the
 * layout must still contain them. The root serves as both rootView and otpRootLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final AvatarViewMsg avatar;

  @NonNull
  public final MessagesTextViewMsg body;

  @NonNull
  public final ConstraintLayout otpView;

  @NonNull
  public final ConstraintLayout otpViewContainer;

  /**
   * Not looked up: bind casts the root itself into this field, so it is the same object that
   * getRoot and getRootLayout return.
   */
  @NonNull
  public final ConstraintLayout otpRootLayout;


  @NonNull
  public final FrameLayout simFrame;

  @NonNull
  public final AppCompatImageView starIcon;

  @NonNull
  public final MessagesTextViewMsg simIndex;

  @NonNull
  public final MessagesTextViewMsg status;

  /**
   * Filled from the view with id textView2.
   */
  @NonNull
  public final MessagesTextViewMsg firstTextView;


  @NonNull
  public final MessagesTextViewMsg timestamp;

  /**
   * Stores arguments as given. The order must match the call at the end of bind, and the last four
   * parameters are all MessagesTextViewMsg, so a swap among simIndex, status, firstTextView and
   * timestamp would still compile.
   */
  public MessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView attachments, @NonNull AvatarViewMsg avatar,
      @NonNull MessagesTextViewMsg body, @NonNull ConstraintLayout otpView,
      @NonNull ConstraintLayout otpViewContainer, @NonNull ConstraintLayout otpRootLayout,
      @NonNull FrameLayout simFrame, @NonNull AppCompatImageView starIcon,
      @NonNull MessagesTextViewMsg simIndex,
      @NonNull MessagesTextViewMsg status, @NonNull MessagesTextViewMsg firstTextView,
      @NonNull MessagesTextViewMsg timestamp) {
    this.rootView = rootView;
    this.attachments = attachments;
    this.avatar = avatar;
    this.body = body;
    this.otpView = otpView;
    this.otpViewContainer = otpViewContainer;
    this.otpRootLayout = otpRootLayout;

    this.simFrame = simFrame;
    this.starIcon = starIcon;
    this.simIndex = simIndex;
    this.status = status;
    this.firstTextView = firstTextView;

    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * attachToRoot is false, so the row comes back unattached and the caller decides where to add
   * it. A null parent is allowed, in which case the root gets no layout parameters from a parent.
   */
  @NonNull
  public static MessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.message_list_item_in_msg, parent, false);
    return bind(root);
  }

  // Looks up every required child view; the first missing one is reported by its resource name.
  @NonNull
  private static MessageListItemBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.attachments;
      RecyclerView attachments = ViewBindings.findChildViewById(rootView, R.id.attachments);
      if (attachments == null) {
        break missingId;
      }

      id = R.id.avatar;
      AvatarViewMsg avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.body;
      MessagesTextViewMsg body = ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        break missingId;
      }

      id = R.id.cl_otp_view;
      ConstraintLayout otpView = ViewBindings.findChildViewById(rootView, R.id.cl_otp_view);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.cl_otp_view_lay;
      ConstraintLayout otpViewContainer = ViewBindings.findChildViewById(rootView, R.id.cl_otp_view_lay);
      if (otpViewContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, after the first five children were found.
      ConstraintLayout otpRootLayout = (ConstraintLayout) rootView;

      id = R.id.flSim;
      FrameLayout simFrame = ViewBindings.findChildViewById(rootView, R.id.flSim);
      if (simFrame == null) {
        break missingId;
      }

      id = R.id.ivStar;
      AppCompatImageView starIcon = ViewBindings.findChildViewById(rootView, R.id.ivStar);
      if (starIcon == null) {
        break missingId;
      }

      id = R.id.sim;
      // Required to be present, although no field keeps it.
      AppCompatImageView simImage = ViewBindings.findChildViewById(rootView, R.id.sim);
      if (simImage == null) {
        break missingId;
      }

      id = R.id.simIndex;
      MessagesTextViewMsg simIndex = ViewBindings.findChildViewById(rootView, R.id.simIndex);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.status;
      MessagesTextViewMsg status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.textView2;
      MessagesTextViewMsg textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView2asd;
      // Also required but not kept, like sim above.
      MessagesTextViewMsg textView2asd = ViewBindings.findChildViewById(rootView, R.id.textView2asd);
      if (textView2asd == null) {
        break missingId;
      }

      id = R.id.timestamp;
      MessagesTextViewMsg timestamp = ViewBindings.findChildViewById(rootView, R.id.timestamp);
      if (timestamp == null) {
        break missingId;
      }

      // textView2 becomes firstTextView, and otpRootLayout is the same object as the cast root.
      return new MessageListItemBinding((ConstraintLayout) rootView, attachments, avatar, body,
          otpView, otpViewContainer, otpRootLayout,  simFrame, starIcon,
          simIndex,  status,  textView2,  timestamp);
    }
    // Reached only by a break. For example, if ivStar is absent, id still holds R.id.ivStar and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
