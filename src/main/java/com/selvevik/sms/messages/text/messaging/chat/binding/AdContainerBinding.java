package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a layout holding an ad container.
 * This class holds references to the views in the layout, making it easier to work with them.
 */
public final class AdContainerBinding implements ViewBinding {

  // The root view of the layout.
  @NonNull
  private final RelativeLayout rootView;

  // The FrameLayout where the ad will be displayed.
  @NonNull
  public final FrameLayout adContainer;

  // Constructor to initialize the fields.
  public AdContainerBinding(@NonNull RelativeLayout rootView,
                            @NonNull FrameLayout flAd) {
    // The constructor does not check its arguments. @NonNull only annotates them, so a null passed
    // here is stored as is.
    this.rootView = rootView;
    this.adContainer = flAd;
  }

  /**
   * Returns the same object as getRoot(), typed as View for the ViewBinding interface.
   */
  @NonNull
  public View getRootView() {
    return rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up fl_ad under rootView. A missing view throws a NullPointerException that names the
   * resource, and a root that is not a RelativeLayout throws ClassCastException at the cast.
   */
  @NonNull
  public static AdContainerBinding bind(@NonNull View rootView) {
    // Find the FrameLayout view with the ID fl_ad.
    FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fl_ad);
    if (flAd == null) {
      // Error handling for missing view.
      String missingId = rootView.getResources().getResourceName(R.id.fl_ad);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AdContainerBinding((RelativeLayout) rootView, flAd);
  }


}
