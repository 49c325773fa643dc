/*
 * Stores the WebView, progress bar, back and refresh buttons, title text and header divider of a
 * web page screen in final fields filled once by the constructor. Loading pages, updating the
 * progress bar and handling clicks are left to callers. getRoot and getRootView both expose the
 * private root.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * Parameter order differs from field order: headerDivider and webView come first and the root
   * last. Each is assigned by name, so only the call site has to follow this order.
   */
  public WebPageBinding(@NonNull View headerDivider, @NonNull WebView webView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView refreshButton, @NonNull AppCompatTextView titleText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.titleText = titleText;
    this.webView = webView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public View getRootView() {
    return rootView;
  }
}
