/*
 * Holds direct references to the views of one screen: a ConstraintLayout root plus fourteen child
 * views, all passed in already found, so callers reach each view through a field instead of
 * repeated lookups. Nothing here inflates or searches for views, so whoever calls the constructor
 * must supply every view; getRoot is the view a host attaches or sets as content.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.AvatarViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

public final class MainScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed twice: typed through getRootView, and as a plain View through getRoot
   * for the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final AvatarViewMsg avatar;

  public final AppCompatImageView icon;

  public final MaterialCardView adCard;

  public final FrameLayout mediaContainer;

  public final MaterialCardView card1;

  public final MaterialCardView card2;

  public final MessagesTextViewMsg title;

  public final ConstraintLayout contentLayout;

  public final ShapeableImageView photo;

  public final MaterialCardView card3;

  public final FrameLayout frame;

  public final TabLayout tabs;

  public final MessagesTextViewMsg subtitle;

  public final ViewPager2 pager;

  public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarViewMsg avatar,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView adCard,
      @NonNull FrameLayout mediaContainer, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull MessagesTextViewMsg title,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView photo,
      @NonNull MaterialCardView card3, @NonNull FrameLayout frame, @NonNull TabLayout tabs,
      @NonNull MessagesTextViewMsg subtitle, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.adCard = adCard;
    this.mediaContainer = mediaContainer;
    this.card1 = card1;
    this.card2 = card2;
    this.title = title;
    this.contentLayout = contentLayout;
    this.photo = photo;
    this.card3 = card3;
    this.frame = frame;
    this.tabs = tabs;
    this.subtitle = subtitle;
    this.pager = pager;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Returns the same object as getRootView, so code that only knows ViewBinding still reaches the
   * ConstraintLayout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
