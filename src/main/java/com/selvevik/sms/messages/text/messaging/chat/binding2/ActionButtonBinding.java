/*
 * Pairs a ConstraintLayout root with one MaterialButton so callers reach both through a single
 * object; both references are set once in the constructor and never reassigned.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  public ActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to the constructor; no lookup happens here.
    return rootView;
  }
}
