/*
 * Holds final references to the views of a web article screen: a WebView, a progress bar, back and
 * refresh buttons, a title and a header divider. The constructor sets each of them once. getRoot
 * and getRootView return the same private root, and no WebView settings or clients are configured
 * here.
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

public final class WebArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final WebView webView;

  /**
   * The root comes last in this parameter list, unlike most bindings in this package, so callers
   * must pass it after the title rather than first.
   */
  public WebArticleBinding(@NonNull View headerDivider, @NonNull WebView webView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView refreshButton, @NonNull AppCompatTextView titleText,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerDivider = headerDivider;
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
