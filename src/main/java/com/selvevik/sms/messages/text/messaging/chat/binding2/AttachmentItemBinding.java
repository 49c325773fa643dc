/*
 * Holds the views of one attachment-style row, all passed in ready-made through the constructor,
 * so the class does no inflating or lookup of its own. Besides the public fields, four getters
 * hand out some of the same view objects under premium-card names, so code using either path
 * changes the same instances.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

/**
 * The root RelativeLayout is reachable through getRoot, typed as a View.
 */
public final class AttachmentItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat actions;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MessagesTextViewMsg titleText;

  @NonNull
  public final MessagesTextViewMsg summaryText;

  /**
   * Stores each argument unchanged in its matching final field and checks nothing. The caller must
   * pass the views in the declared order: the two AppCompatImageViews share a type, as do the two
   * MessagesTextViewMsg, so a swapped call still compiles but binds the wrong views.
   */
  public AttachmentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat actions, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView arrow, @NonNull RelativeLayout panel,
      @NonNull ConstraintLayout contentLayout, @NonNull MessagesTextViewMsg titleText,
      @NonNull MessagesTextViewMsg summaryText) {
    this.rootView = rootView;
    this.actions = actions;
    this.icon = icon;
    this.arrow = arrow;
    this.panel = panel;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.summaryText = summaryText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /*
   * The premium card's views under the names HomeMsgActivity reads: the premium icon
   * (img_trial_premium), its label (txtGo), the upgrade button (btnStartTrial) and the card
   * (try_premium).
   */
  @NonNull
  public final AppCompatImageView getPremiumIcon() {
    // Hands out the arrow field, so the premium icon and arrow are one view and a change made
    // through either name shows in both.
    return arrow;
  }

  @NonNull
  public final MessagesTextViewMsg getPremiumText() {
    return titleText;
  }

  @NonNull
  public final LinearLayoutCompat getUpgradeButton() {
    return actions;
  }

  @NonNull
  public final ConstraintLayout getPremiumLayout() {
    return contentLayout;
  }
}
