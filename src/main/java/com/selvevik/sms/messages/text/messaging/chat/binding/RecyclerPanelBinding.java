/*
 * Holds the root, a RelativeLayout panel and a RecyclerView of one panel layout, each set once in
 * the constructor into a final field. getRoot and getRootView return the same private root. The
 * list's adapter and layout manager must be set by callers.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final RecyclerView panelList;

  public RecyclerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout panelLayout, @NonNull RecyclerView panelList) {
    this.rootView = rootView;
    this.panelLayout = panelLayout;
    this.panelList = panelList;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }
}
