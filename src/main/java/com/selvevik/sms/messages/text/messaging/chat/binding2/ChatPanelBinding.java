/*
 * Holds a panel of views under a ConstraintLayout root: five LinearLayout sections, a
 * RecyclerView, a title text and a divider. The constructor assigns each argument to the final
 * field of the same name, and nothing else changes them afterwards. getRoot gives the root as a
 * View for ViewBinding, and getRootView gives the same object as a ConstraintLayout.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ChatPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View divider;

  /**
   * Binding is by position only: five arguments are LinearLayout, so putting leftLayout where
   * rightLayout belongs compiles cleanly and then attaches content to the wrong side.
   */
  public ChatPanelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout middleLayout, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull LinearLayout bottomLayout,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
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
