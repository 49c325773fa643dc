package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding class for a layout holding a WebView.
 * This class holds references to the views in that layout.
 */
public final class WebViewBinding implements ViewBinding {

  /**
   * Kept private. getRoot() and getRootView() both expose it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The WebView view.
   */
  @NonNull
  public final WebView webView;

  /**
   * web is stored as webView without checks. The caller must supply the WebView belonging to the
   * layout whose root is rootView.
   */
  public WebViewBinding(@NonNull ConstraintLayout rootView,
                        @NonNull WebView web) {
    this.rootView = rootView;
    this.webView = web;
  }

  /**
   * Gets the root view of the binding.
   *
   * @return The root view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gets the root view of the binding.
   *
   * @return The root view.
   */
  @NonNull
  public View getRootView() {
    return rootView;
  }


}
