/*
 * Inflates the ad_item layout and wraps its MaterialCardView root with the FrameLayout found under
 * it, failing fast if that child is absent.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout adContainer;

  public AdItemBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params and the caller must
   * add getRoot() to a container itself.
   */
  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.ad_item, parent, false);
    FrameLayout adContainer = ViewBindings.findChildViewById(root, R.id.adContainer);
    // A missing child ends here with a NullPointerException naming the ID, such as one ending in
    // ':id/adContainer', instead of leaving a null field.
    if (adContainer == null) {
      String resourceName = root.getResources().getResourceName(R.id.adContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast assumes the layout's top view is a MaterialCardView; any other root type throws
    // ClassCastException.
    return new AdItemBinding((MaterialCardView) root, adContainer);
  }
}
