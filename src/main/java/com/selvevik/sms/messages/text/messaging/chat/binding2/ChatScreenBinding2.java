/*
 * Holds references to every view of one screen layout: ad containers, a card area with images and
 * text, a call-to-action row, a suggestion list and a loading shimmer. The caller finds all of
 * them and passes them to the constructor, and nothing is looked up here. Fields are final and
 * public, so callers read them directly. The getters after getRoot add no views of their own. Each
 * returns one of the fields under another name, so two names can reach the same object, and a
 * change made through either shows in both.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ChatScreenBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerAdContainer;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final AppCompatButton btnCta;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout cardLayoutBody;

  @NonNull
  public final ConstraintLayout cardLayoutLowerBody;

  @NonNull
  public final ExtendedFloatingActionButton fabTemplate;

  @NonNull
  public final MessagesTextViewMsg gnAttributionTextView;

  @NonNull
  public final MessagesTextViewMsg gnTitleTextView;

  @NonNull
  public final View guidelineHorizontal;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references. That
   * overrides visibility set on those views one by one.
   */
  @NonNull
  public final Group imageGroup;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  @NonNull
  public final ShapeableImageView ivAppIcon2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivMoreCta;

  @NonNull
  public final ShapeableImageView ivPhotoBottomLeft;

  @NonNull
  public final ShapeableImageView ivPhotoBottomRight;

  @NonNull
  public final AppCompatImageView ivPhotoTopLeft;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivSingle;

  @NonNull
  public final ShapeableImageView ivSquare1;

  @NonNull
  public final ShapeableImageView ivSquare2;

  @NonNull
  public final ConstraintLayout lcImageSquareLayout;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout llCta;

  @NonNull
  public final LottieAnimationView lottieAdContainer;

  @NonNull
  public final RecyclerView rcInlineSuggest;

  /**
   * Typed as LinearTextBinding rather than a widget, so the views inside it are reached through
   * that object, not through this class.
   */
  @NonNull
  public final LinearTextBinding templateView2;

  @NonNull
  public final ShimmerFrameLayout templateViewShimmerView;

  @NonNull
  public final MessagesTextViewMsg tvAdTitle;

  @NonNull
  public final AppCompatTextView tvCardText;

  @NonNull
  public final MessagesTextViewMsg tvCardTitle;

  @NonNull
  public final MessagesTextViewMsg tvMessageBottom;

  /**
   * Stores each argument as given, in parameter order. There are six ShapeableImageView, six
   * AppCompatImageView and five MessagesTextViewMsg arguments, so swapping two of one type
   * compiles and quietly binds the wrong view.
   */
  public ChatScreenBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerAdContainer, @NonNull View bottomSpace,
      @NonNull AppCompatButton btnCta, @NonNull ConstraintLayout cardLayout,
      @NonNull ConstraintLayout cardLayoutBody, @NonNull ConstraintLayout cardLayoutLowerBody,
      @NonNull ExtendedFloatingActionButton fabTemplate,
      @NonNull MessagesTextViewMsg gnAttributionTextView,
      @NonNull MessagesTextViewMsg gnTitleTextView, @NonNull View guidelineHorizontal,
      @NonNull Group imageGroup, @NonNull ShapeableImageView ivAppIcon,
      @NonNull ShapeableImageView ivAppIcon2, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivMoreCta,
      @NonNull ShapeableImageView ivPhotoBottomLeft,
      @NonNull ShapeableImageView ivPhotoBottomRight, @NonNull AppCompatImageView ivPhotoTopLeft,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivSingle,
      @NonNull ShapeableImageView ivSquare1, @NonNull ShapeableImageView ivSquare2,
      @NonNull ConstraintLayout lcImageSquareLayout, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout llCta, @NonNull LottieAnimationView lottieAdContainer,
      @NonNull RecyclerView rcInlineSuggest, @NonNull LinearTextBinding templateView2,
      @NonNull ShimmerFrameLayout templateViewShimmerView,
      @NonNull MessagesTextViewMsg tvAdTitle, @NonNull AppCompatTextView tvCardText,
      @NonNull MessagesTextViewMsg tvCardTitle, @NonNull MessagesTextViewMsg tvMessageBottom) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
    this.bottomSpace = bottomSpace;
    this.btnCta = btnCta;
    this.cardLayout = cardLayout;
    this.cardLayoutBody = cardLayoutBody;
    this.cardLayoutLowerBody = cardLayoutLowerBody;
    this.fabTemplate = fabTemplate;
    this.gnAttributionTextView = gnAttributionTextView;
    this.gnTitleTextView = gnTitleTextView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.imageGroup = imageGroup;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIcon2 = ivAppIcon2;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivMoreCta = ivMoreCta;
    this.ivPhotoBottomLeft = ivPhotoBottomLeft;
    this.ivPhotoBottomRight = ivPhotoBottomRight;
    this.ivPhotoTopLeft = ivPhotoTopLeft;
    this.ivPlay = ivPlay;
    this.ivSingle = ivSingle;
    this.ivSquare1 = ivSquare1;
    this.ivSquare2 = ivSquare2;
    this.lcImageSquareLayout = lcImageSquareLayout;
    this.layoutBottom = layoutBottom;
    this.llCta = llCta;
    this.lottieAdContainer = lottieAdContainer;
    this.rcInlineSuggest = rcInlineSuggest;
    this.templateView2 = templateView2;
    this.templateViewShimmerView = templateViewShimmerView;
    this.tvAdTitle = tvAdTitle;
    this.tvCardText = tvCardText;
    this.tvCardTitle = tvCardTitle;
    this.tvMessageBottom = tvMessageBottom;
  }

  /**
   * Returns the top ConstraintLayout that contains the other views; getInputContainer hands back
   * this same object.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /*
   * The names that HomeMsgActivity reads these views under: the bottom bar (bottom), which takes
   * the navigation-bar inset; the content (layout_home), kept above the keyboard; the selection
   * menu (cl_menu_select), hidden until conversations are selected; the toolbar row (cl_toolbar),
   * laid out in the locale's direction.
   */
  @NonNull
  public View getBottomNavigation() {
    return bottomSpace;
  }

  /**
   * Returns rootView itself, so anything set through this name, such as padding, applies to the
   * whole screen's root.
   */
  @NonNull
  public ConstraintLayout getInputContainer() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getExtraPanel() {
    return cardLayoutBody;
  }

  /**
   * Returns cardLayoutLowerBody, a different field from the cardLayoutBody that getExtraPanel
   * returns.
   */
  @NonNull
  public ConstraintLayout getHeaderRow() {
    return cardLayoutLowerBody;
  }

  /** The scroll-to-top button (iv_scroll_up). */
  @NonNull
  public AppCompatImageView getIvScrollUp() {
    // Hands out the ivPlay field; there is no separate field for this button.
    return ivPlay;
  }

  /** The conversation list (rv_messages), under the names the home list code reads it by. */
  @NonNull
  public RecyclerView getRvHome() {
    return rcInlineSuggest;
  }

  /**
   * Both getRvHome and getRecyclerView return rcInlineSuggest, so an adapter or scroll listener
   * set through one is seen through the other.
   */
  @NonNull
  public RecyclerView getRecyclerView() {
    return rcInlineSuggest;
  }

  /** The banner ad container (ads_lay). */
  @NonNull
  public FrameLayout getBannerView() {
    // Same FrameLayout as the public bannerAdContainer field.
    return bannerAdContainer;
  }

  /** The sync prompt (tv_having_trouble), shown until a sync is asked for. */
  @NonNull
  public AppCompatTextView getSyncPrompt() {
    // Returns tvCardText, the only field typed as AppCompatTextView; the other text fields are
    // MessagesTextViewMsg.
    return tvCardText;
  }
}
