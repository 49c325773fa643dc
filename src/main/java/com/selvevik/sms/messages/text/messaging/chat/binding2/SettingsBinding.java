/*
 * Holds a ConstraintLayout root and twelve child views, including a Toolbar, a RecyclerView, a
 * SwitchCompat and five MessagesTextViewMsg labels, all passed in already found. The binding only
 * stores them: callers read the fields directly and attach getRoot or set it as content.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  public final FrameLayout headerFrame;

  public final ConstraintLayout rowOne;

  /**
   * Typed as plain View, so any view class can fill this slot.
   */
  public final View separator;

  public final ConstraintLayout rowTwo;

  public final RecyclerView list;

  public final MessagesTextViewMsg labelOne;

  public final MessagesTextViewMsg labelTwo;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar, so setting it as an action bar goes
   * through the AppCompat support action bar call.
   */
  public final Toolbar toolbar;

  public final MessagesTextViewMsg labelThree;

  public final MessagesTextViewMsg labelFour;

  public final MessagesTextViewMsg labelFive;

  public final SwitchCompat toggle;

  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout headerFrame,
      @NonNull ConstraintLayout rowOne, @NonNull View separator, @NonNull ConstraintLayout rowTwo,
      @NonNull RecyclerView list, @NonNull MessagesTextViewMsg labelOne,
      @NonNull MessagesTextViewMsg labelTwo, @NonNull Toolbar toolbar,
      @NonNull MessagesTextViewMsg labelThree, @NonNull MessagesTextViewMsg labelFour,
      @NonNull MessagesTextViewMsg labelFive, @NonNull SwitchCompat toggle) {
    this.rootView = rootView;
    this.headerFrame = headerFrame;
    this.rowOne = rowOne;
    this.separator = separator;
    this.rowTwo = rowTwo;
    this.list = list;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.toolbar = toolbar;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.toggle = toggle;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Same object as getRootView, widened to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
