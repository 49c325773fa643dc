/*
 * Inflates a layout whose root is itself the ad container, so one FrameLayout serves as both the
 * binding's root and its bannerAdContainer field.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;

public final class NativeAdsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerAdContainer;

  public NativeAdsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerAdContainer) {
    this.rootView = rootView;
    this.bannerAdContainer = bannerAdContainer;
  }

  @NonNull
  public static NativeAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout params and the caller adds the
    // returned view itself.
    View root = inflater.inflate(R.layout.layout_native_ads_msg, parent, false);
    // Fails with a NullPointerException labelled rootView rather than building a binding around a
    // null root.
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // Unchecked cast: a layout whose root is not a FrameLayout fails here with a
    // ClassCastException.
    FrameLayout bannerAdContainer = (FrameLayout) root;

    return new NativeAdsBinding(bannerAdContainer, bannerAdContainer);
  }

  @NonNull
  public FrameLayout getLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
