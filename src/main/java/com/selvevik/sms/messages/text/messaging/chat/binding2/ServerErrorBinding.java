/*
 * Binds an already inflated server-error screen by casting the root to ConstraintLayout and
 * requiring four children in a fixed order; only the refresh view is kept. The first absent id
 * becomes the exception message.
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
public final class ServerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView refreshText;

  public ServerErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView refreshText) {
    this.rootView = rootView;
    this.refreshText = refreshText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerErrorBinding bind(@NonNull View rootView) {
    // Casting first means a root of another class throws ClassCastException before any child is
    // searched.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivServerError;
      AppCompatImageView ivServerError = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivServerError);
      if (ivServerError == null) {
        break missingId;
      }

      // The refresh view is the one with id mrlServerRefresh, and it must be an AppCompatTextView
      // or the cast throws.
      id = R.id.mrlServerRefresh;
      AppCompatTextView refreshText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.mrlServerRefresh);
      if (refreshText == null) {
        break missingId;
      }

      // tvOops and tvThemeNotFound must exist, though the binding keeps neither.
      id = R.id.tvOops;
      AppCompatTextView tvOops = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvOops);
      if (tvOops == null) {
        break missingId;
      }

      id = R.id.tvThemeNotFound;
      AppCompatTextView tvThemeNotFound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvThemeNotFound);
      if (tvThemeNotFound == null) {
        break missingId;
      }

      return new ServerErrorBinding(rootLayout, refreshText);
    }
    // If, say, tvThemeNotFound is missing, the three earlier checks pass, id equals
    // R.id.tvThemeNotFound at the break, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
