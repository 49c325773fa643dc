package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * This class provides a binding for another layout holding an ad container.
 * It allows you to interact with the views defined in the layout.
 */
public final class AdContainerAltBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Represents a container for an ad.
   */
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Constructor for the AdContainerAltBinding class.
   *
   * @param rootView The root view of the layout.
   * @param flAd     The FrameLayout where the ad will be displayed.
   */
  public AdContainerAltBinding(@NonNull RelativeLayout rootView,
                               @NonNull FrameLayout flAd) {
    // No checks are made here. @NonNull is only an annotation, so a null argument is kept as
    // passed.
    this.rootView = rootView;
    this.adContainer = flAd;
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view.
   */
  @NonNull
  public View getRootView() {
    return rootView;
  }

  /**
   * Returns the root view of the layout as a RelativeLayout.
   *
   * @return The root view.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the views from the layout to the AdContainerAltBinding instance.
   *
   * @param rootView The root view of the layout.
   * @return The AdContainerAltBinding instance.
   */
  @NonNull
  public static AdContainerAltBinding bind(@NonNull View rootView) {
    // This is the same lookup as AdContainerBinding.bind. fl_ad must exist under rootView, or a
    // NullPointerException carrying its resource name is thrown.
    FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_ad);
    if (flAd == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fl_ad);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a RelativeLayout. Any other root type fails here with
    // ClassCastException, but only after the fl_ad check has passed.
    return new AdContainerAltBinding((RelativeLayout) rootView, flAd);
  }


}
