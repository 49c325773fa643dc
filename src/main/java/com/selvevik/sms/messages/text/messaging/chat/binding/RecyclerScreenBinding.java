/*
 * Stores final references to the root, a back button, header and footer bars, a RecyclerView and a
 * divider of one list screen, all given to the constructor. The root, headerBar and footerBar are
 * all LinearLayoutCompat, so passing them in the wrong order compiles without error. getRoot and
 * getRootView both return the private root, and nothing here attaches an adapter to the list.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final LinearLayoutCompat headerBar;

  @NonNull
  public final LinearLayoutCompat footerBar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View divider;

  public RecyclerScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView backButton, @NonNull LinearLayoutCompat headerBar,
      @NonNull LinearLayoutCompat footerBar, @NonNull RecyclerView itemList,
      @NonNull View divider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerBar = headerBar;
    this.footerBar = footerBar;
    this.itemList = itemList;
    this.divider = divider;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }
}
