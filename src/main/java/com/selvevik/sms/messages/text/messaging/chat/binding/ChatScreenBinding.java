/*
 * Holds direct references to the views of a chat screen layout so callers can use them without
 * repeated lookups. The constructor receives every reference and stores it in a final field, so
 * the set of views is fixed for the object's life. The class does no lookup or inflation itself,
 * so callers must resolve all eighteen views before constructing it. The private root is reachable
 * only through getRoot and getRootView, which return the same object.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ChatScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView sendIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat headerBar;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final LinearLayoutCompat inputBar;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final RelativeLayout chatPanel;

  @NonNull
  public final AppCompatEditText messageInput;

  /**
   * messageList, contactList and searchList are three separate RecyclerView fields, and nothing
   * here attaches an adapter or layout manager to any of them.
   */
  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat footerBar;

  @NonNull
  public final LinearLayoutCompat attachmentBar;

  @NonNull
  public final RecyclerView contactList;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final View statusBar;

  /**
   * NonNull is not enforced at runtime, so a null argument is stored as is and fails only when
   * that field is first used. Arguments are bound by position, and six LinearLayoutCompat and
   * three RecyclerView parameters share types, so a swapped pair still compiles.
   */
  public ChatScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull AppCompatImageView sendIcon,
      @NonNull View divider, @NonNull LinearLayoutCompat headerBar,
      @NonNull FrameLayout overlayFrame, @NonNull LinearLayoutCompat inputBar,
      @NonNull LinearLayoutCompat bottomBar, @NonNull LinearLayoutCompat actionBar,
      @NonNull RelativeLayout chatPanel, @NonNull AppCompatEditText messageInput,
      @NonNull RecyclerView messageList, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayoutCompat footerBar, @NonNull LinearLayoutCompat attachmentBar,
      @NonNull RecyclerView contactList, @NonNull RecyclerView searchList,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.sendIcon = sendIcon;
    this.divider = divider;
    this.headerBar = headerBar;
    this.overlayFrame = overlayFrame;
    this.inputBar = inputBar;
    this.bottomBar = bottomBar;
    this.actionBar = actionBar;
    this.chatPanel = chatPanel;
    this.messageInput = messageInput;
    this.messageList = messageList;
    this.titleText = titleText;
    this.footerBar = footerBar;
    this.attachmentBar = attachmentBar;
    this.contactList = contactList;
    this.searchList = searchList;
    this.statusBar = statusBar;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the root's layout type without a cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Satisfies ViewBinding. The root field is private, so this and getRoot are the only ways to
   * reach it.
   */
  @NonNull
  public View getRootView() {
    return rootView;
  }
}
