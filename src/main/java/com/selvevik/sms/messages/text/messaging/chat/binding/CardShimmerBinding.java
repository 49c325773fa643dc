package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * ViewBinding class for a card layout with a shimmer view.
 * This class provides access to the views in the layout.
 */
public final class CardShimmerBinding implements ViewBinding {

  /**
   * The root is a CardView. getRoot() returns it typed as CardView and getRootView() as a plain
   * View, but both are the same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The image view.
   */
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat contentRow;

  /**
   * The shimmer view.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Constructor for the CardShimmerBinding class.
   *
   * @param rootView      The root view of the layout.
   * @param profileImage  The image view.
   * @param messageLayout The content row.
   * @param chatLayout    The shimmer view.
   */
  public CardShimmerBinding(@NonNull CardView rootView,
                            @NonNull AppCompatImageView profileImage,
                            @NonNull LinearLayoutCompat messageLayout,
                            @NonNull ShimmerFrameLayout chatLayout) {
    // Fields are final and set only here. Nothing is checked, so a null or mismatched view is
    // stored as passed.
    this.rootView = rootView;
    this.image = profileImage;
    this.contentRow = messageLayout;
    this.shimmerView = chatLayout;
  }

  /**
   * Gets the root view of the layout.
   *
   * @return The root view of the layout.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Gets the root view of the layout.
   *
   * @return The root view of the layout.
   */
  @NonNull
  public View getRootView() {
    return rootView;
  }


}
