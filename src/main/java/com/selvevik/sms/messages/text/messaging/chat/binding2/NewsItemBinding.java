/*
 * Checks that a news row rooted at a LinearLayoutCompat contains its thumbnail, content container,
 * share image and title, and wraps only the root. Because no child is kept, a caller that needs
 * those views has to look them up again from getRoot.
 */
package com.selvevik.sms.messages.text.messaging.chat.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  public NewsItemBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  // Only checks that the required child views exist; none of them is kept in a field.
  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type throws ClassCastException, not
    // the missing-view NullPointerException.
    LinearLayoutCompat newsRoot = (LinearLayoutCompat) rootView;
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivNewsThumbnail;
      AppCompatImageView newsThumbnail = ViewBindings.findChildViewById(rootView, R.id.ivNewsThumbnail);
      if (newsThumbnail == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayoutCompat newsContent = ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (newsContent == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, R.id.share);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      AppCompatTextView newsTitle = ViewBindings.findChildViewById(rootView, R.id.tvNewsTitle);
      if (newsTitle == null) {
        break missingId;
      }

      return new NewsItemBinding(newsRoot);
    }
    // getResourceName gives the full name, for example one ending in id/share when the share image
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
