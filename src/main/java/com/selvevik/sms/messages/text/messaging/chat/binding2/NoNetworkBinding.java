/*
 * Binds an already inflated no-network screen: bind casts the given root to ConstraintLayout,
 * confirms that six required children exist, and keeps only the open-settings and refresh texts
 * for callers. Lookups run in a fixed order, and the first missing id is turned into the exception
 * message.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class NoNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView openSettingText;

  @NonNull
  public final AppCompatTextView refreshText;

  public NoNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView openSettingText, @NonNull AppCompatTextView refreshText) {
    this.rootView = rootView;
    this.openSettingText = openSettingText;
    this.refreshText = refreshText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Works on a view the caller already inflated; nothing is created or attached here.
  @NonNull
  public static NoNetworkBinding bind(@NonNull View rootView) {
    // The cast happens before any child check, so a root of another class fails with
    // ClassCastException even when all children exist.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // Success returns inside this block; a break skips to the throw below.
    missingId: {
      id = R.id.ivNoNetworkError;
      AppCompatImageView ivNoNetworkError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivNoNetworkError);
      if (ivNoNetworkError == null) {
        break missingId;
      }

      id = R.id.mrlRefresh;
      // mrlRefresh is required and must be a ConstraintLayout, yet only its presence matters to
      // this binding.
      ConstraintLayout mrlRefresh = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.mrlRefresh);
      if (mrlRefresh == null) {
        break missingId;
      }

      id = R.id.tvNoNetworkTitle;
      AppCompatTextView tvNoNetworkTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvNoNetworkTitle);
      if (tvNoNetworkTitle == null) {
        break missingId;
      }

      id = R.id.txt_no_internet_subtitle;
      AppCompatTextView txtNoInternetSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txt_no_internet_subtitle);
      if (txtNoInternetSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_open_setting;
      AppCompatTextView openSettingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txt_open_setting);
      if (openSettingText == null) {
        break missingId;
      }

      id = R.id.txt_refresh;
      AppCompatTextView refreshText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.txt_refresh);
      if (refreshText == null) {
        break missingId;
      }

      return new NoNetworkBinding(rootLayout, openSettingText, refreshText);
    }
    // id holds the last id assigned; for example, if tvNoNetworkTitle is absent, the checks for
    // ivNoNetworkError and mrlRefresh pass, id is R.id.tvNoNetworkTitle at the break, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
