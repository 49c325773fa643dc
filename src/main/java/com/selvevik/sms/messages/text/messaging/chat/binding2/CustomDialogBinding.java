/*
 * Inflates the dialog_custom layout and wraps its list, cancel and select buttons, and title
 * together with the ConstraintLayout root. inflate looks up seven children by id in a fixed order
 * and builds the binding only when all of them are found. On the first miss it throws, naming that
 * id.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class CustomDialogBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView selectButton;

  @NonNull
  public final TextView titleText;

  public CustomDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView selectButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.list = list;
    this.cancelButton = cancelButton;
    this.selectButton = selectButton;
    this.titleText = titleText;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, inflate returns the layout's own root, detached.
    // Its layout_ attributes are not turned into LayoutParams, since there is no parent to
    // generate them.
    View rootView = inflater.inflate(R.layout.dialog_custom, null, false);

    // Each required child must be present; otherwise the missing id is reported.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception
    // below, with id still holding the id being looked up. For example, if tv_select is absent, id
    // is R.id.tv_select when the block ends.
    missingId: {
      // Intrinsics stop at the first missing view, so only that one id is reported even if several are
      // absent.
      id = R.id.buttons_layout;
      // buttons_layout, layout and scroll_view only have to exist; their views are not passed to
      // the constructor.
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, R.id.buttons_layout);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rvDialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, R.id.rvDialog);
      if (rvDialog == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, R.id.tv_select);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. rvDialog becomes list, tv_cancel
      // becomes cancelButton, tv_select becomes selectButton and tvTitle becomes titleText.
      return new CustomDialogBinding((ConstraintLayout) rootView, rvDialog, tvCancel, tvSelect,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
